package com.lorvario.diary.ui.setPassword.pin;

/**
 * Hilt's component implements this to set the injected fields of a SetPinPasswordFragment.
 */
public interface SetPinPasswordFragment_GeneratedInjector {
  void injectSetPinPasswordFragment(SetPinPasswordFragment setPinPasswordFragment);
}

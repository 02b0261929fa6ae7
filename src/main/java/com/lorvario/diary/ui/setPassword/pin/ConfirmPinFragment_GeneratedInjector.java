package com.lorvario.diary.ui.setPassword.pin;

/**
 * Hilt's component implements this to set the injected fields of a ConfirmPinFragment.
 */
public interface ConfirmPinFragment_GeneratedInjector {
  void injectConfirmPinFragment(ConfirmPinFragment confirmPinFragment);
}

package com.lorvario.diary.ui.changePassword;

/**
 * Hilt's component implements this to fill ChangePasswordFragment's injected fields when attached.
 */
public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}

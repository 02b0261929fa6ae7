package com.lorvario.diary.ui.setPassword.securityQuestion;

/**
 * Hilt's component implements this to set the injected fields of a SecurityQuestionFragment.
 */
public interface SecurityQuestionFragment_GeneratedInjector {
  void injectSecurityQuestionFragment(SecurityQuestionFragment securityQuestionFragment);
}

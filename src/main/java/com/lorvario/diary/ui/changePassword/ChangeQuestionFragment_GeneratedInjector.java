package com.lorvario.diary.ui.changePassword;

/**
 * Hilt's component implements this to fill ChangeQuestionFragment's injected fields when attached.
 */
public interface ChangeQuestionFragment_GeneratedInjector {
  void injectChangeQuestionFragment(ChangeQuestionFragment changeQuestionFragment);
}

package com.lorvario.diary.ui.writeDiary;

/**
 * Hilt's component implements this to set the injected fields of a WriteDiaryFragment.
 */
public interface WriteDiaryFragment_GeneratedInjector {
  void injectWriteDiaryFragment(WriteDiaryFragment writeDiaryFragment);
}

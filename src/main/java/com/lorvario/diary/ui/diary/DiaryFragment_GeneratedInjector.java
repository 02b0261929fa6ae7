package com.lorvario.diary.ui.diary;

/**
 * Hilt's component implements this to fill DiaryFragment's injected fields when attached.
 */
public interface DiaryFragment_GeneratedInjector {
  void injectDiaryFragment(DiaryFragment diaryFragment);
}

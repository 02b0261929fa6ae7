package com.lorvario.diary.ui.dialogFragment.mood;

/**
 * Hilt's component implements this to fill MoodFmDialog's injected fields when attached.
 */
public interface MoodFmDialog_GeneratedInjector {
  void injectMoodFmDialog(MoodFmDialog moodFmDialog);
}

package com.lorvario.diary.ui.writeDiary.diaryFeatureSc;

/**
 * Hilt's component implements this to set the injected fields of a BgPickerFragment.
 */
public interface BgPickerFragment_GeneratedInjector {
  void injectBgPickerFragment(BgPickerFragment bgPickerFragment);
}

package com.lorvario.diary.ui.setting;

/**
 * Hilt's component implements this to set the injected fields of a SettingFragment.
 */
public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}

package com.lorvario.diary.ui;

/**
 * Hilt's component implements this to fill MainActivity's injected fields at creation.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}

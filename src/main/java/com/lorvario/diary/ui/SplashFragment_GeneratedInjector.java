package com.lorvario.diary.ui;

/**
 * Hilt's component implements this to fill SplashFragment's injected fields when attached.
 */
public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}

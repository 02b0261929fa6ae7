package com.lorvario.diary.ui.home;

/**
 * Hilt's component implements this to fill HomeFragment's injected fields when attached.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}

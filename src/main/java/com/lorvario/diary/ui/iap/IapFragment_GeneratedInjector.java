package com.lorvario.diary.ui.iap;

/**
 * Hilt's component implements this to fill IapFragment's injected fields when attached.
 */
public interface IapFragment_GeneratedInjector {
  void injectIapFragment(IapFragment iapFragment);
}

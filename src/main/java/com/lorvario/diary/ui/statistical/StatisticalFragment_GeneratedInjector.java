package com.lorvario.diary.ui.statistical;

/**
 * Hilt's component implements this to set the injected fields of a StatisticalFragment.
 */
public interface StatisticalFragment_GeneratedInjector {
  void injectStatisticalFragment(StatisticalFragment statisticalFragment);
}

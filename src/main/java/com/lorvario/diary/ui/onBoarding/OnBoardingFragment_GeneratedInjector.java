package com.lorvario.diary.ui.onBoarding;

/**
 * Hilt's component implements this to fill OnBoardingFragment's injected fields when attached.
 */
public interface OnBoardingFragment_GeneratedInjector {
  void injectOnBoardingFragment(OnBoardingFragment onBoardingFragment);
}

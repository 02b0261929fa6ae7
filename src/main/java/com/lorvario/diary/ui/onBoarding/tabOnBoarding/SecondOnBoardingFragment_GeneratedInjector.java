package com.lorvario.diary.ui.onBoarding.tabOnBoarding;

/**
 * Hilt's component implements this to fill SecondOnBoardingFragment's fields when attached.
 */
public interface SecondOnBoardingFragment_GeneratedInjector {
  void injectSecondOnBoardingFragment(SecondOnBoardingFragment secondOnBoardingFragment);
}

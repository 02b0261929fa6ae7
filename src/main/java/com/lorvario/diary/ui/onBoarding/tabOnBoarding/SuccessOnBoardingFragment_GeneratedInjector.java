package com.lorvario.diary.ui.onBoarding.tabOnBoarding;

/**
 * Hilt's component implements this to fill SuccessOnBoardingFragment's fields when attached.
 */
public interface SuccessOnBoardingFragment_GeneratedInjector {
  void injectSuccessOnBoardingFragment(SuccessOnBoardingFragment successOnBoardingFragment);
}

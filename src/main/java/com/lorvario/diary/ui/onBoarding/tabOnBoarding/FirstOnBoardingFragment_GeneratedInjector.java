package com.lorvario.diary.ui.onBoarding.tabOnBoarding;

/**
 * Hilt's component implements this to fill FirstOnBoardingFragment's fields when attached.
 */
public interface FirstOnBoardingFragment_GeneratedInjector {
  void injectFirstOnBoardingFragment(FirstOnBoardingFragment firstOnBoardingFragment);
}

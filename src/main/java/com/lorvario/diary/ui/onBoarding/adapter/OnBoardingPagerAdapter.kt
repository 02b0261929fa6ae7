/*
 * Supplies the onboarding ViewPager2 with its pages: position 0 and any position not matched get a
 * FirstOnBoardingFragment, OnBoardingFragment.SECOND_POS gets a SuccessOnBoardingFragment, and
 * OnBoardingFragment.TOTAL_TAB sets how many pages exist.
 */
package com.lorvario.diary.ui.onBoarding.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lorvario.diary.ui.onBoarding.OnBoardingFragment
import com.lorvario.diary.ui.onBoarding.tabOnBoarding.FirstOnBoardingFragment
import com.lorvario.diary.ui.onBoarding.tabOnBoarding.SuccessOnBoardingFragment

class OnBoardingPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Each call returns a new fragment instance, and the 0 branch is checked before SECOND_POS.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> FirstOnBoardingFragment.newInstance()
            OnBoardingFragment.SECOND_POS -> SuccessOnBoardingFragment.newInstance()
            else -> FirstOnBoardingFragment.newInstance()
        }
    }

    override fun getItemCount(): Int {
        return OnBoardingFragment.TOTAL_TAB
    }

}

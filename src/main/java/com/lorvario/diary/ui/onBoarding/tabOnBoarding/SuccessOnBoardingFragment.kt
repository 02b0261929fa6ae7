/*
 * Final onboarding page. When init runs, it logs an analytics event through FirebaseInstance, and
 * it observes nothing. OnBoardingPagerAdapter creates it through newInstance for SECOND_POS.
 */
package com.lorvario.diary.ui.onBoarding.tabOnBoarding

import com.lorvario.diary.base.BaseFragment
import android.view.View

import com.lorvario.diary.databinding.FragmentSuccessOnBoardingBinding
import com.lorvario.diary.util.FirebaseInstance

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SuccessOnBoardingFragment :
    Hilt_SuccessOnBoardingFragment<FragmentSuccessOnBoardingBinding>(FragmentSuccessOnBoardingBinding::inflate) {
    companion object {
        fun newInstance() = SuccessOnBoardingFragment()
    }

    override fun init(view: View) {
        FirebaseInstance.logEvent("Onbroading_Letsgo_Show")
    }

    override fun onSubscribeObserver(view: View) {

    }
}

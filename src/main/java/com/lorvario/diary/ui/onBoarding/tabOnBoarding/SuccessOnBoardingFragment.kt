package com.lorvario.diary.ui.onBoarding.tabOnBoarding

import android.view.View

import com.lorvario.diary.databinding.FragmentSuccessOnBoardingBinding
import com.lorvario.diary.util.FirebaseInstance

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SuccessOnBoardingFragment :
    BaseFragment<FragmentSuccessOnBoardingBinding>(FragmentSuccessOnBoardingBinding::inflate) {
    companion object {
        fun newInstance() = SuccessOnBoardingFragment()
    }

    /**
     * The event name is sent exactly as written, so changing its spelling logs it as a different
     * event.
     */
    override fun init(view: View) {
        FirebaseInstance.logEvent("Onbroading_Letsgo_Show")
    }

    override fun onSubscribeObserver(view: View) {

    }
}

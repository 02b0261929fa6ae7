/*
 * A Hilt entry-point fragment that only inflates FragmentFirstOnBoardingBinding: init and
 * onSubscribeObserver are empty, and newInstance creates it with no arguments.
 */
package com.lorvario.diary.ui.onBoarding.tabOnBoarding

import com.lorvario.diary.base.BaseFragment
import android.view.View

import com.lorvario.diary.databinding.FragmentFirstOnBoardingBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class FirstOnBoardingFragment :
    Hilt_FirstOnBoardingFragment<FragmentFirstOnBoardingBinding>(FragmentFirstOnBoardingBinding::inflate) {
    companion object {
        fun newInstance() = FirstOnBoardingFragment()
    }

    override fun init(view: View) {
    }

    override fun onSubscribeObserver(view: View) {

    }
}

/*
 * Backs the security-question screen: init sets up the first view before attaching listeners. The
 * fields hold the screen's working state: a list of layouts, the current answer text and a
 * growable list of Ints.
 */
package com.lorvario.diary.ui.setPassword.securityQuestion

import com.lorvario.diary.base.BaseFragment
import android.view.View
import android.view.ViewGroup

import com.lorvario.diary.databinding.FragmentSecurityQuestionBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SecurityQuestionFragment :
    Hilt_SecurityQuestionFragment<FragmentSecurityQuestionBinding>(FragmentSecurityQuestionBinding::inflate) {

    var listLayoutFavorite: List<ViewGroup> = listOf()
    var currentAnswer = ""
    var pinPassword = arrayListOf<Int>()

    override fun init(view: View) {
        initFirstView()
        onListener()
    }

    override fun onSubscribeObserver(view: View) {
    }

    companion object {
        /**
         * Fixed positions 0, 1 and 2. They are distinct, so each one picks a different entry from
         * an indexed list.
         */
        const val INDEX_FAV_FOOD = 0
        const val INDEX_FAV_COLOR = 1
        const val INDEX_YOB = 2
    }
}

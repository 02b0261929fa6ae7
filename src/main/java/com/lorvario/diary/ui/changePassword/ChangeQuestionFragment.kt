/*
 * Hosts the screen for changing the security question answer; init sets the first expanded row and
 * then attaches the listeners, using the extension functions.
 */
package com.lorvario.diary.ui.changePassword

import com.lorvario.diary.base.BaseFragment
import android.view.View
import android.view.ViewGroup
import com.lorvario.diary.databinding.FragmentChangeQuestionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ChangeQuestionFragment : Hilt_ChangeQuestionFragment<FragmentChangeQuestionBinding>(FragmentChangeQuestionBinding::inflate) {

    /**
     * State shared with the extension functions: the question rows, kept in INDEX order, and the
     * answer confirm will save.
     */
    var listLayoutFavorite: List<ViewGroup> = listOf()
    var currentAnswer = ""

    override fun onSubscribeObserver(view: View) {}

    override fun init(view: View) {
        initFirstView()
        onListener()
    }

}

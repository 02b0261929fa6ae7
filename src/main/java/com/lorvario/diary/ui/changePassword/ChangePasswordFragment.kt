/*
 * Holds the state of a three-step PIN change screen: the stored PIN, the four indicator dots, one
 * digit list per step and the current step. The input handling itself is written as extension
 * functions on this class.
 */
package com.lorvario.diary.ui.changePassword

import com.lorvario.diary.base.BaseFragment
import android.view.View
import android.widget.ImageView
import com.lorvario.diary.databinding.FragmentChangePwBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ChangePasswordFragment :
    Hilt_ChangePasswordFragment<FragmentChangePwBinding>(FragmentChangePwBinding::inflate) {

    companion object {
        const val TYPE_INPUT_CURRENT_PASS = 0
        const val TYPE_INPUT_NEW_PASS = 1
        const val TYPE_INPUT_CONFIRM_NEW_PASS = 2
    }

    var pinPassword: ArrayList<Int> = arrayListOf()
    var layoutPass: List<ImageView> = emptyList()
    var currentPassUserInput = arrayListOf<Int>()
    var newPassUserInput = arrayListOf<Int>()
    var newConfirmPassUserInput = arrayListOf<Int>()

    /**
     * Stays -1, which matches no step, until initFirstView sets it.
     */
    var currentType = -1

    override fun init(view: View) {
        initFirstView()
        onListener()
    }

    override fun onSubscribeObserver(view: View) {

    }
}

/*
 * First PIN screen: it keeps the digits typed so far and the dot views, and sets up the dots
 * before attaching the keypad listeners.
 */
package com.lorvario.diary.ui.setPassword.pin

import com.lorvario.diary.base.BaseFragment
import android.view.View
import android.widget.ImageView
import com.lorvario.diary.databinding.FragmentSetPinPwBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SetPinPasswordFragment : Hilt_SetPinPasswordFragment<FragmentSetPinPwBinding>(
    FragmentSetPinPwBinding::inflate
) {
    override fun init(view: View) {
        initStartView()
        onListener()
    }

    override fun onSubscribeObserver(view: View) {
    }

    /**
     * Holds at most Constant.MAX_COUNT_PASS digits, in tap order.
     */
    val passwordPinArrayList = ArrayList<Int>()
    var layoutPass = listOf<ImageView>()
}

/*
 * Second PIN screen: it holds the typed digits, the dot views and the expected PIN, and on init
 * builds that state before wiring up the keypad.
 */
package com.lorvario.diary.ui.setPassword.pin

import com.lorvario.diary.base.BaseFragment
import android.view.View
import android.widget.ImageView
import com.lorvario.diary.databinding.FragmentConfirmPinBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ConfirmPinFragment :
    Hilt_ConfirmPinFragment<FragmentConfirmPinBinding>(FragmentConfirmPinBinding::inflate) {
    override fun init(view: View) {
        initStartView()
        onListener()
    }

    override fun onSubscribeObserver(view: View) {}
    val passwordPinArrayList = ArrayList<Int>()
    var layoutPass = listOf<ImageView>()
    /**
     * Filled from the "KEY_PASS_PIN" argument.
     */
    var passwordUserInput = ArrayList<Int>()
}

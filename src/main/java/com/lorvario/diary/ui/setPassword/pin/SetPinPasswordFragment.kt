package com.lorvario.diary.ui.setPassword.pin

import android.view.View
import android.widget.ImageView
import com.lorvario.diary.databinding.FragmentSetPinPwBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SetPinPasswordFragment : BaseVBFragment<FragmentSetPinPwBinding>(
    FragmentSetPinPwBinding::inflate
) {
    override fun init(view: View) {
        initStartView()
        onListener()
    }

    override fun onSubscribeObserver(view: View) {
    }

    val passwordPinArrayList = ArrayList<Int>()
    var layoutPass = listOf<ImageView>()
}

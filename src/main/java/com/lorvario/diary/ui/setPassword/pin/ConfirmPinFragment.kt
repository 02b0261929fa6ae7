package com.lorvario.diary.ui.setPassword.pin

import android.view.View
import android.widget.ImageView
import com.lorvario.diary.databinding.FragmentConfirmPinBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmPinFragment :
    BaseVBFragment<FragmentConfirmPinBinding>(FragmentConfirmPinBinding::inflate) {
    override fun init(view: View) {
        initStartView()
        onListener()
    }

    override fun onSubscribeObserver(view: View) {}
    val passwordPinArrayList = ArrayList<Int>()
    var layoutPass = listOf<ImageView>()
    var passwordUserInput = ArrayList<Int>()
}

/*
 * Checks a retyped PIN against the one passed in from the first screen. Keypad taps append digits
 * and light the matching dots, and the clear key drops the last digit. When the count reaches
 * Constant.MAX_COUNT_PASS, the two lists are compared in order: a match moves on to the security
 * question screen with the digits, and a mismatch starts the entry over.
 */
package com.lorvario.diary.ui.setPassword.pin

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.lorvario.diary.R
import com.lorvario.diary.util.Constant

fun ConfirmPinFragment.initStartView() {
    // The non-null assertion throws if the arguments or the "KEY_PASS_PIN" entry are missing, so
    // this screen must be opened with that bundle.
    passwordUserInput = arguments?.getIntegerArrayList("KEY_PASS_PIN")!!
    layoutPass = listOf(
        binding.ivPass1,
        binding.ivPass2,
        binding.ivPass3,
        binding.ivPass4
    )
}

fun ConfirmPinFragment.onListener() {
    binding.iclKeyboard.run {
        tv1.setOnClickListener {
            onObserverTypePassword(1)
        }

        tv2.setOnClickListener {
            onObserverTypePassword(2)
        }

        tv3.setOnClickListener {
            onObserverTypePassword(3)
        }

        tv4.setOnClickListener {
            onObserverTypePassword(4)
        }

        tv5.setOnClickListener {
            onObserverTypePassword(5)
        }

        tv6.setOnClickListener {
            onObserverTypePassword(6)
        }

        tv7.setOnClickListener {
            onObserverTypePassword(7)
        }

        tv8.setOnClickListener {
            onObserverTypePassword(8)
        }

        tv9.setOnClickListener {
            onObserverTypePassword(9)
        }

        tv0.setOnClickListener {
            onObserverTypePassword(0)
        }

        ivClear.setOnClickListener {
            onObserverClear()
        }
    }

    // System back returns to the PIN entry screen, with no further pop
    onPressSystemBackAction {
        findNavController().popBackStack(R.id.setPinPasswordFragment, false)
        // Gives the lambda a Unit result instead of the Boolean that popBackStack returns.
        Unit
    }
}

fun ConfirmPinFragment.onObserverClear() {
    if (passwordPinArrayList.size <= Constant.MAX_COUNT_PASS && passwordPinArrayList.isNotEmpty()) {
        // The last dot is unselected before its digit is removed, which keeps dot and digit
        // positions paired; with three digits, dot index 2 goes dark and two digits stay stored.
        layoutPass[passwordPinArrayList.lastIndex].isSelected = false
        passwordPinArrayList.removeLast()
    }
}

fun ConfirmPinFragment.onObserverTypePassword(numberPass: Int) {
    if (passwordPinArrayList.size < Constant.MAX_COUNT_PASS) {
        passwordPinArrayList.add(numberPass)
        for (i in passwordPinArrayList.indices) {
            layoutPass[i].isSelected = true
        }
        if (passwordPinArrayList.size == Constant.MAX_COUNT_PASS) {
            // List equality compares element by element and in order, so [1, 2, 3, 4] against [1,
            // 2, 4, 3] fails.
            if (passwordPinArrayList == passwordUserInput) {
                binding.tvNotMatch.visibility = View.GONE
                navToScreen(
                    R.id.confirmPinFragment,
                    R.id.action_confirmPinFragment_to_securityQuestionFragment,
                    bundleOf("KEY_CONFIRM_PASS_PIN" to passwordPinArrayList)
                )
            } else {
                binding.tvNotMatch.visibility = View.VISIBLE
                layoutPass.forEach {
                    it.isSelected = false
                }
                passwordPinArrayList.clear()
            }
        }
    }
}

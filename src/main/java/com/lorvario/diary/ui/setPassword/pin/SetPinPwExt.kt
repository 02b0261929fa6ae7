/*
 * Collects a new PIN from keypad taps. Each digit tap appends to passwordPinArrayList and selects
 * every dot up to the new count. The clear key removes the last digit and its dot, and taps after
 * the list is full are ignored. Filling the last slot navigates to the confirm screen and passes
 * the digits under "KEY_PASS_PIN", which is the key the confirm screen reads.
 */
package com.lorvario.diary.ui.setPassword.pin

import androidx.core.os.bundleOf
import com.lorvario.diary.R
import com.lorvario.diary.util.Constant

fun SetPinPasswordFragment.initStartView() {
    // The dots start empty, also on the way back from confirm, so the digits start again too.
    passwordPinArrayList.clear()
    layoutPass = listOf(
        binding.ivPass1,
        binding.ivPass2,
        binding.ivPass3,
        binding.ivPass4,
    )
}

fun SetPinPasswordFragment.onListener() {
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
}

fun SetPinPasswordFragment.onObserverClear() {
    // An empty list skips the block, so the clear key does nothing before the first digit is
    // typed.
    if (passwordPinArrayList.size <= Constant.MAX_COUNT_PASS && passwordPinArrayList.isNotEmpty()) {
        layoutPass[passwordPinArrayList.lastIndex].isSelected = false
        passwordPinArrayList.removeLast()
    }
}

fun SetPinPasswordFragment.onObserverTypePassword(numberPass: Int) {
    if (passwordPinArrayList.size < Constant.MAX_COUNT_PASS) {
        passwordPinArrayList.add(numberPass)
        // Re-selects every dot from index 0, so after the third digit dots 0 to 2 are lit; this
        // needs a dot view for each index below the limit.
        for (i in passwordPinArrayList.indices) {
            layoutPass[i].isSelected = true
        }
        if (passwordPinArrayList.size == Constant.MAX_COUNT_PASS) {
            navToScreen(
                R.id.setPinPasswordFragment,
                R.id.action_setPinPasswordFragment_to_confirmPinFragment,
                bundleOf("KEY_PASS_PIN" to passwordPinArrayList)
            )
        }
    }
}

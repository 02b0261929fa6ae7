/*
 * Runs the PIN change screen as a state machine keyed on currentType: first the current PIN is
 * re-entered, then a new PIN, then its confirmation. initFirstView loads the saved PIN and the
 * dots, and it must run before onListener wires the keypad, because each digit or clear tap reads
 * layoutPass and currentType. Each step collects digits into its own list and lights one dot per
 * digit. When a list reaches Constant.MAX_COUNT_PASS, the step is checked and then advances,
 * resets, or saves the new PIN as JSON in prefUtil.
 */
package com.lorvario.diary.ui.changePassword

import android.view.View
import androidx.navigation.fragment.findNavController
import com.lorvario.diary.R
import com.lorvario.diary.ui.changePassword.ChangePasswordFragment.Companion.TYPE_INPUT_CONFIRM_NEW_PASS
import com.lorvario.diary.ui.changePassword.ChangePasswordFragment.Companion.TYPE_INPUT_CURRENT_PASS
import com.lorvario.diary.ui.changePassword.ChangePasswordFragment.Companion.TYPE_INPUT_NEW_PASS
import com.lorvario.diary.ui.dialogFragment.ForgotPasswordFmDialog
import com.lorvario.diary.util.Constant
import com.lorvario.diary.util.convertToJsonFromArrayList
import com.lorvario.diary.util.getArrayListFromJson
import com.lorvario.diary.util.setPreventDoubleClick
import com.lorvario.diary.util.showDialogSetPwSuccess

fun ChangePasswordFragment.initFirstView() {
    // The saved PIN is stored as JSON; if it doesn't parse to a list, pinPassword keeps its
    // previous value.
    getArrayListFromJson(prefUtil.pinPassword)?.let { pinPassword = it }
    // Order matters: the dot at index i stands for the i-th entered digit of whichever step is
    // active.
    layoutPass = listOf(
        binding.ivPass1,
        binding.ivPass2,
        binding.ivPass3,
        binding.ivPass4
    )
    currentType = TYPE_INPUT_CURRENT_PASS
}

fun ChangePasswordFragment.onListener() = binding.run {
    iclKeyboard.run {
        tv1.setOnClickListener { onObserverTypePassword(1) }
        tv2.setOnClickListener { onObserverTypePassword(2) }
        tv3.setOnClickListener { onObserverTypePassword(3) }
        tv4.setOnClickListener { onObserverTypePassword(4) }
        tv5.setOnClickListener { onObserverTypePassword(5) }
        tv6.setOnClickListener { onObserverTypePassword(6) }
        tv7.setOnClickListener { onObserverTypePassword(7) }
        tv8.setOnClickListener { onObserverTypePassword(8) }
        tv9.setOnClickListener { onObserverTypePassword(9) }
        tv0.setOnClickListener { onObserverTypePassword(0) }
        ivClear.setOnClickListener { onObserverClear() }
    }

    // System back returns to the lock screen this screen was opened from.
    onSubscribeSystemBack()

    // Opens the forgot-password dialog; its callback pops this screen off the back stack.
    tvChangePw.setPreventDoubleClick {
        ForgotPasswordFmDialog.newInstance(prefUtil) {
            findNavController().popBackStack()
        }.show(childFragmentManager, "ForgotPasswordFmDialog")
    }
}

/**
 * Removes only the last digit of the active step's list and turns off its dot; an empty list is
 * left unchanged. For example, after three digits it deselects the dot at index 2 and keeps two
 * digits.
 */
fun ChangePasswordFragment.onObserverClear() = binding.run {
    when (currentType) {
        TYPE_INPUT_CURRENT_PASS -> {
            if (currentPassUserInput.size <= Constant.MAX_COUNT_PASS && currentPassUserInput.isNotEmpty()) {
                layoutPass[currentPassUserInput.lastIndex].isSelected = false
                currentPassUserInput.removeLast()
            }
        }

        TYPE_INPUT_NEW_PASS -> {
            if (newPassUserInput.size <= Constant.MAX_COUNT_PASS && newPassUserInput.isNotEmpty()) {
                layoutPass[newPassUserInput.lastIndex].isSelected = false
                newPassUserInput.removeLast()
            }
        }

        TYPE_INPUT_CONFIRM_NEW_PASS -> {
            if (newConfirmPassUserInput.size <= Constant.MAX_COUNT_PASS && newConfirmPassUserInput.isNotEmpty()) {
                layoutPass[newConfirmPassUserInput.lastIndex].isSelected = false
                newConfirmPassUserInput.removeLast()
            }
        }
    }
}

/**
 * Appends the digit to the active step's list only while that list is shorter than
 * Constant.MAX_COUNT_PASS, so taps after a list is full are ignored.
 */
fun ChangePasswordFragment.onObserverTypePassword(numberPass: Int) = binding.run {
    when (currentType) {
        TYPE_INPUT_CURRENT_PASS -> {
            if (currentPassUserInput.size < Constant.MAX_COUNT_PASS) {
                currentPassUserInput.add(numberPass)
                // Reselects dots 0 through size-1, so the number of lit dots equals the number of
                // digits entered.
                currentPassUserInput.forEachIndexed { index, _ ->
                    layoutPass[index].isSelected = true
                }
                if (currentPassUserInput.size == Constant.MAX_COUNT_PASS) {
                    // ArrayList equality compares elements in order, so 1,2,3,4 matches only those
                    // digits in that sequence.
                    if (currentPassUserInput == pinPassword) {
                        tvNotMatch.visibility = View.GONE
                        tvSetPin.text = getString(R.string.text_enter_your_new_pin)
                        layoutPass.forEach {
                            it.isSelected = false
                        }
                        currentType = TYPE_INPUT_NEW_PASS
                    } else {
                        // A wrong current PIN clears only this attempt; the step stays the same so
                        // the user can retry.
                        tvNotMatch.visibility = View.VISIBLE
                        layoutPass.forEach {
                            it.isSelected = false
                        }
                        currentPassUserInput.clear()
                    }
                }
            }
        }

        TYPE_INPUT_NEW_PASS -> {
            if (newPassUserInput.size < Constant.MAX_COUNT_PASS) {
                newPassUserInput.add(numberPass)
                newPassUserInput.forEachIndexed { index, _ ->
                    layoutPass[index].isSelected = true
                }
                if (newPassUserInput.size == Constant.MAX_COUNT_PASS) {
                    // The full new PIN list is kept as it is and compared against the confirmation
                    // in the next step.
                    currentType = TYPE_INPUT_CONFIRM_NEW_PASS
                    tvSetPin.text = getString(R.string.text_confirm_your_new_pin)
                    layoutPass.forEach {
                        it.isSelected = false
                    }
                }
            }
        }

        TYPE_INPUT_CONFIRM_NEW_PASS -> {
            if (newConfirmPassUserInput.size < Constant.MAX_COUNT_PASS) {
                newConfirmPassUserInput.add(numberPass)
                newConfirmPassUserInput.forEachIndexed { index, _ ->
                    layoutPass[index].isSelected = true
                }
                if (newConfirmPassUserInput.size == Constant.MAX_COUNT_PASS) {
                    if (newConfirmPassUserInput == newPassUserInput) {
                        tvNotMatch.visibility = View.GONE
                        val pwJson = convertToJsonFromArrayList(newConfirmPassUserInput)
                        // Saves the confirmed digits as JSON, the same format that initFirstView
                        // reads back.
                        prefUtil.pinPassword = pwJson
                        context?.showDialogSetPwSuccess {
                            // Pops back to lockDiaryFragment without removing it, so the lock
                            // screen is shown again.
                            findNavController().popBackStack(R.id.lockDiaryFragment, false)
                        }
                    } else {
                        // On a mismatch only the confirmation list is cleared, so the user
                        // re-enters it against the same new PIN.
                        tvNotMatch.visibility = View.VISIBLE
                        layoutPass.forEach {
                            it.isSelected = false
                        }
                        newConfirmPassUserInput.clear()
                    }
                }
            }
        }
    }
}

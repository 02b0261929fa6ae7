/*
 * Runs a bottom-anchored dialog that lets the user reset the PIN after answering a stored security
 * question. The flow is held in currentType. It starts as a question type chosen by initFirstView,
 * moves to TYPE_NEW_PASS once tvConfirm sees a matching answer, then moves to TYPE_CONFIRM_PASS
 * once the new PIN is full. Each digit and clear press from the shared keypad is routed by
 * currentType to one of two digit lists, and layoutPass mirrors the active list as selected dots.
 * A matching confirmation is stored through prefUtil as JSON and ends with a success dialog.
 */
package com.lorvario.diary.ui.dialogFragment

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.widget.ImageView
import androidx.core.view.isVisible
import com.lorvario.diary.R
import com.lorvario.diary.base.BaseDialogFragment
import com.lorvario.diary.databinding.FragmentForgotPwBinding
import com.lorvario.diary.util.Constant
import com.lorvario.diary.util.PrefUtil
import com.lorvario.diary.util.convertToJsonFromArrayList
import com.lorvario.diary.util.gone
import com.lorvario.diary.util.hideKeyboard
import com.lorvario.diary.util.setPreventDoubleClick
import com.lorvario.diary.util.show
import com.lorvario.diary.util.showDialogSetPwSuccess

class ForgotPasswordFmDialog :
    BaseDialogFragment<FragmentForgotPwBinding>(FragmentForgotPwBinding::inflate) {

    /**
     * Set by newInstance; when null, initFirstView sets no question and a confirmed PIN is not
     * stored.
     */
    var prefUtil: PrefUtil? = null
    /**
     * Stored answer of the question chosen in initFirstView; stays empty if no answer is stored.
     */
    private var answer: String = ""
    /**
     * Phase marker compared in every when block; while it holds a question type, keypad digits and
     * the clear key do nothing.
     */
    private var currentType: String = ""
    /**
     * Digits of the first PIN entry in press order, capped at Constant.MAX_COUNT_PASS.
     */
    private var pinPasswordUserInput = arrayListOf<Int>()
    /**
     * Second entry, compared element by element with the first, so the same digits in another
     * order do not match.
     */
    private var pinPasswordConfirmUserInput = arrayListOf<Int>()
    /**
     * Dots showing how many digits the active list holds; filled in initFirstView.
     */
    private var layoutPass = listOf<ImageView>()
    /**
     * Last non-empty text of edtAnswer; clearing the field leaves the old value here, but the
     * confirm button is then disabled.
     */
    var answerUserInput: String = ""
    /**
     * Runs from the success dialog's action; when absent, the dialog dismisses itself instead.
     */
    private var onActionSuccess: (() -> Unit)? = null

    companion object {
        const val TAG = "ForgotPasswordFmDialog"
        const val TYPE_YOB = "TYPE_YUB"
        const val TYPE_COLOR = "TYPE_COLOR"
        const val TYPE_FOOD = "TYPE_FOOD"
        const val TYPE_CONFIRM_PASS = "TYPE_CONFIRM_PASS"
        const val TYPE_NEW_PASS = "TYPE_NEW_PASS"
        /**
         * Assigns the dependencies before the dialog is shown, because init reads prefUtil.
         */
        fun newInstance(
            prefUtil: PrefUtil,
            onActionSuccess: (() -> Unit)? = null
        ): ForgotPasswordFmDialog = ForgotPasswordFmDialog().apply {
            this.prefUtil = prefUtil
            this.onActionSuccess = onActionSuccess
        }
    }


    /**
     * Order matters: placement first, then the question text and dot list, then the listeners that
     * rely on them.
     */
    override fun init() {
        with(binding) {
            handelUiDialog(Gravity.BOTTOM)
            initFirstView()
            onListener()
        }

    }


    private fun FragmentForgotPwBinding.onListener() {
        tvConfirm.setPreventDoubleClick {
            // The check is an exact, case-sensitive string match, so stored Blue and typed blue
            // keep the error visible and the phase unchanged.
            if (answerUserInput == answer) {
                tvIncorrectAnswer.isVisible = false
                currentType = TYPE_NEW_PASS
                rlQuestion.gone()
                rlSetPassword.show()
            } else tvIncorrectAnswer.isVisible = true
            tvConfirm.hideKeyboard()
        }

        edtAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // After any edit, confirm is enabled and opaque only for non-empty text, so an
                    // empty answer cannot be submitted.
                    tvConfirm.isEnabled = s.isNotEmpty()
                    tvConfirm.alpha = if (s.isNotEmpty()) 1f else 0.3f
                    if (s.isNotEmpty()) answerUserInput = s.toString()
                }

            }

            override fun afterTextChanged(s: Editable?) {}

        })

        iclKeyboard.apply {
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
            ivClear.setOnClickListener {
                onObserverClear()
            }
        }
    }

    /**
     * Removes the last digit of the active list and unselects its dot; an empty list is left as
     * is. In the confirm phase only the second entry can be erased, so the first PIN cannot be
     * reopened here.
     */
    private fun onObserverClear() {
        when (currentType) {
            TYPE_NEW_PASS -> {
                if (pinPasswordUserInput.size <= Constant.MAX_COUNT_PASS && pinPasswordUserInput.isNotEmpty()) {
                    layoutPass[pinPasswordUserInput.lastIndex].isSelected = false
                    pinPasswordUserInput.removeLast()
                }
            }

            TYPE_CONFIRM_PASS -> {
                if (pinPasswordConfirmUserInput.size <= Constant.MAX_COUNT_PASS && pinPasswordConfirmUserInput.isNotEmpty()) {
                    layoutPass[pinPasswordConfirmUserInput.lastIndex].isSelected = false
                    pinPasswordConfirmUserInput.removeLast()
                }
            }
        }
    }

    /**
     * Appends a digit to the active list and selects one dot per digit held. Filling the first
     * list resets the dots, changes the prompt and switches to confirmation; filling the second
     * compares the two lists.
     */
    private fun onObserverTypePassword(numberPass: Int) {
        when (currentType) {
            TYPE_NEW_PASS -> {
                if (pinPasswordUserInput.size < Constant.MAX_COUNT_PASS) {
                    pinPasswordUserInput.add(numberPass)
                    pinPasswordUserInput.forEachIndexed { index, _ ->
                        layoutPass[index].isSelected = true
                    }
                    if (pinPasswordUserInput.size == Constant.MAX_COUNT_PASS) {
                        binding.tvSetPin.text = getString(R.string.text_confirm_your_new_pin)
                        layoutPass.forEach {
                            it.isSelected = false
                        }
                        currentType = TYPE_CONFIRM_PASS
                    }
                }
            }

            TYPE_CONFIRM_PASS -> {
                if (pinPasswordConfirmUserInput.size < Constant.MAX_COUNT_PASS) {
                    pinPasswordConfirmUserInput.add(numberPass)
                    pinPasswordConfirmUserInput.forEachIndexed { index, _ ->
                        layoutPass[index].isSelected = true
                    }
                    if (pinPasswordConfirmUserInput.size == Constant.MAX_COUNT_PASS) {
                        // Example: a first entry of 1,2,3,4 and a second of 1,2,3,4 are saved; a
                        // second of 1,2,4,3 shows tvNotMatch and empties only the second list, so
                        // the user retries against the same first PIN.
                        if (pinPasswordConfirmUserInput == pinPasswordUserInput) {
                            binding.tvNotMatch.isVisible = false
                            val newPassword =
                                convertToJsonFromArrayList(pinPasswordConfirmUserInput)
                            // Saved as a JSON string built from the digit list, not as a number.
                            prefUtil?.pinPassword = newPassword
                            context?.let {
                                it.showDialogSetPwSuccess {
                                    // With a callback, this code does not dismiss and leaves that
                                    // to the caller.
                                    if (onActionSuccess != null) {
                                        onActionSuccess?.invoke()
                                    } else {
                                        dismiss()
                                    }
                                }
                            }
                        } else {
                            binding.tvNotMatch.isVisible = true
                            layoutPass.forEach {
                                it.isSelected = false
                            }
                            pinPasswordConfirmUserInput.clear()
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks year of birth, favorite color, then favorite food; each non-empty answer overwrites
     * the previous one, so the last stored question wins. Example: with year and food both stored,
     * the food question is asked and its answer expected.
     */
    private fun initFirstView() {
        prefUtil?.let {
            val answerYob = it.getAnswerYob()
            if (answerYob?.isNotEmpty() == true) {
                answer = answerYob
                currentType = TYPE_YOB
            }

            val answerColor = it.getAnswerFavColor()
            if (answerColor?.isNotEmpty() == true) {
                answer = answerColor
                currentType = TYPE_COLOR
            }

            val answerFood = it.getAnswerFavFood()
            if (answerFood?.isNotEmpty() == true) {
                answer = answerFood
                currentType = TYPE_FOOD
            }
            when (currentType) {
                TYPE_YOB -> {
                    binding.tvQuestion.text =
                        getString(R.string.text_what_is_your_year_of_birth)
                }

                TYPE_COLOR -> {
                    binding.tvQuestion.text =
                        getString(R.string.text_what_is_your_favorite_color)
                }

                TYPE_FOOD -> {
                    binding.tvQuestion.text =
                        getString(R.string.text_what_is_your_favorite_food)
                }
            }
        }


        // Dot i shows digit i of the active list, so digit positions index these four views
        // directly.
        layoutPass =
            listOf(
                binding.ivPass1,
                binding.ivPass2,
                binding.ivPass3,
                binding.ivPass4
            )

    }

}

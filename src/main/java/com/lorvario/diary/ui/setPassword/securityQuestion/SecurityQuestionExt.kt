/*
 * Drives the security-question step that follows PIN confirmation: three question layouts act as
 * an accordion, where expanding one hides the other two and collapsing shows all three again.
 * initFirstView must run before onListener, because it fills pinPassword and listLayoutFavorite,
 * which the click and confirm handlers read. The fragment's currentAnswer is shared state:
 * expanding a question and each text change write it, and confirm reads it. Confirm saves that
 * answer under the visible question, stores the PIN and turns the lock feature on.
 */
package com.lorvario.diary.ui.setPassword.securityQuestion

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.lorvario.diary.R
import com.lorvario.diary.util.Constant
import com.lorvario.diary.util.convertToJsonFromArrayList
import com.lorvario.diary.util.gone
import com.lorvario.diary.util.setPreventDoubleClick
import com.lorvario.diary.util.show
import com.lorvario.diary.util.showDialogSetPwSuccess

fun SecurityQuestionFragment.initFirstView(){
    // The PIN list must arrive in the arguments under this key; the !! throws if it is absent.
    pinPassword = arguments?.getIntegerArrayList("KEY_CONFIRM_PASS_PIN")!!

    // This order must match INDEX_FAV_FOOD, INDEX_FAV_COLOR and INDEX_YOB, since
    // onObserverClickCollapse and the confirm handler map list positions to questions through
    // those constants.
    listLayoutFavorite = listOf(
        binding.rlFavFood,
        binding.rlFavColor,
        binding.rlYob
    )

    binding.apply {
        // Selecting the food icon first makes the screen open with the food question expanded and
        // the other two hidden.
        ivCollapseFood.isSelected = true

        onObserverClickCollapse(
            lnContentQuestion,
            rlLabelFavFood,
            edtFavFood,
            ivCollapseFood.isSelected,
            SecurityQuestionFragment.INDEX_FAV_FOOD,
            indicatorFavFood
        )
    }
}

fun SecurityQuestionFragment.onListener(){
    binding.apply {
        rlLabelFavFood.setPreventDoubleClick {
            // The icon's selection flag holds the expanded state; toggling it and then passing it
            // on makes each tap alternate between expand and collapse.
            ivCollapseFood.isSelected = !ivCollapseFood.isSelected
            onObserverClickCollapse(
                lnContentQuestion,
                rlLabelFavFood,
                edtFavFood,
                ivCollapseFood.isSelected,
                SecurityQuestionFragment.INDEX_FAV_FOOD,
                indicatorFavFood
            )
        }

        rlLabelFavColor.setPreventDoubleClick {
            ivCollapseColor.isSelected = !ivCollapseColor.isSelected
            onObserverClickCollapse(
                lnContentQuestion,
                rlLabelFavColor,
                edtFavColor,
                ivCollapseColor.isSelected,
                SecurityQuestionFragment.INDEX_FAV_COLOR,
                indicatorFavColor
            )
        }

        rlLabelYob.setPreventDoubleClick {
            ivCollapseYob.isSelected = !ivCollapseYob.isSelected
            // No indicator view is passed here, so the null default skips the indicator show and
            // hide for this question.
            onObserverClickCollapse(
                lnContentQuestion,
                rlLabelYob,
                edtYob,
                ivCollapseYob.isSelected,
                SecurityQuestionFragment.INDEX_YOB
            )
        }

        onEdtListener(edtFavFood)
        onEdtListener(edtFavColor)
        onEdtListener(edtYob)

        tvConfirm.setPreventDoubleClick {
            if (currentAnswer.isNotEmpty()){
                // The visible layout is the question the answer belongs to
                listLayoutFavorite.firstOrNull{ it.isVisible }?.also {
                    // While a question is expanded only its layout is visible, so that layout's
                    // list position picks which preference receives the answer.
                    when(listLayoutFavorite.indexOf(it)) {
                        SecurityQuestionFragment.INDEX_FAV_FOOD -> prefUtil.setAnswerFavFood(currentAnswer)
                        SecurityQuestionFragment.INDEX_FAV_COLOR -> prefUtil.setAnswerFavColor(currentAnswer)
                        SecurityQuestionFragment.INDEX_YOB -> prefUtil.setAnswerYob(currentAnswer)
                    }

                    // The PIN is stored only here, after the answer. The in-memory Constant flag
                    // is then copied from the preference so both hold the same value.
                    prefUtil.pinPassword = convertToJsonFromArrayList(pinPassword)
                    prefUtil.isEnableLockFeature = true
                    prefUtil.isFirstUsingLock = false
                    Constant.isEnableLock = prefUtil.isEnableLockFeature

                    // With inclusive false, the pop stops at lockDiaryFragment and keeps it on the
                    // stack.
                    it.context?.showDialogSetPwSuccess{ findNavController().popBackStack(R.id.lockDiaryFragment, false) }
                }
            }
        }

        // System back returns to the PIN entry screen, with no further pop
        onPressSystemBackAction { findNavController().popBackStack(R.id.setPinPasswordFragment, false); Unit }
    }
}

fun SecurityQuestionFragment.onEdtListener(edtView: EditText){
    edtView.addTextChangedListener(object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            s?.run {
                // Each change in a watched field sets confirm's state from that field's text; for
                // example, clearing the field to empty disables confirm and dims it to 0.3 alpha.
                val isEnable = isNotEmpty()
                binding.tvConfirm.apply {
                    this.isEnabled = isEnable
                    alpha = if (isEnable) 1f else 0.3f
                }

                // Typing keeps currentAnswer in step with the field, so confirm saves the latest
                // text.
                currentAnswer = this.toString()
            }
        }
    })
}

fun SecurityQuestionFragment.onObserverClickCollapse(parentLayout: ViewGroup, layout: ViewGroup, edtView: EditText, state: Boolean, currentIndex: Int, indicatorView: View? = null) {
    binding.apply {
        if (state) {
            // When expanding, the highlight moves from the outer container to the question's label
            // row.
            parentLayout.setBackgroundResource(0)
            layout.setBackgroundResource(R.drawable.bg_8dp_circle_pink_dark)
            edtView.show()
            // The expanded question's own text is the answer that confirm saves.
            currentAnswer = edtView.text.toString()
            indicatorView?.gone()
            // Only the layout at currentIndex stays shown; for example, currentIndex
            // INDEX_FAV_COLOR shows rlFavColor and hides the food and year-of-birth layouts.
            listLayoutFavorite.onEachIndexed { index, viewGroup ->
                when(index){
                    currentIndex -> {
                        viewGroup.show()
                        // Confirm is enabled only if the newly expanded field already holds text,
                        // so reopening a filled answer allows confirm at once.
                        when(index){
                            SecurityQuestionFragment.INDEX_FAV_FOOD -> {
                                edtFavFood.text.run { tvConfirm.apply {
                                    isEnabled = this@run.isNotEmpty()
                                    alpha = if (isEnabled) 1f else 0.3f
                                } }
                            }
                            SecurityQuestionFragment.INDEX_FAV_COLOR -> {
                                edtFavColor.text.run { tvConfirm.apply {
                                    isEnabled = this@run.isNotEmpty()
                                    alpha = if (isEnabled) 1f else 0.3f
                                } }
                            }
                            SecurityQuestionFragment.INDEX_YOB -> {
                                edtYob.text.run { tvConfirm.apply {
                                    isEnabled = this@run.isNotEmpty()
                                    alpha = if (isEnabled) 1f else 0.3f
                                } }
                            }
                        }
                    }
                    else -> viewGroup.gone()
                }
            }
        }
        else {
            // When collapsing, the highlight returns to the outer container, all three layouts
            // show again and confirm stays disabled until a question is expanded.
            parentLayout.setBackgroundResource(R.drawable.bg_8dp_circle_pink_dark)
            layout.setBackgroundResource(0)
            edtView.gone()
            indicatorView?.show()
            listLayoutFavorite.forEach { viewGroup ->
                viewGroup.show()
            }
            tvConfirm.apply {
                isEnabled = false
                alpha = 0.3f
            }
        }
    }
}

/*
 * Drives a screen for replacing the stored security answer, with three question rows that each
 * have an answer field and are expanded one at a time. Each row's collapse icon keeps its expanded
 * state in its selected flag, and onObserverClickCollapse turns that flag into row visibility,
 * backgrounds and the confirm button's state. Text watchers keep currentAnswer and the confirm
 * button in step while the user types. Confirm clears all three stored answers, then saves
 * currentAnswer under the visible row's question and returns to lockDiaryFragment.
 */
package com.lorvario.diary.ui.changePassword

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.lorvario.diary.R
import com.lorvario.diary.ui.setPassword.securityQuestion.SecurityQuestionFragment
import com.lorvario.diary.util.gone
import com.lorvario.diary.util.hideKeyboard
import com.lorvario.diary.util.setPreventDoubleClick
import com.lorvario.diary.util.show
import com.lorvario.diary.util.showDialogSetPwSuccess

fun ChangeQuestionFragment.initFirstView(){
    // The list order must match the SecurityQuestionFragment INDEX constants, because
    // forEachIndexed and indexOf compare list positions against them.
    listLayoutFavorite = listOf(
        binding.rlFavFood,
        binding.rlFavColor,
        binding.rlYob
    )

    // The selected flag is set before the call, so the food question starts expanded with the
    // other rows hidden.
    binding.ivCollapseFood.isSelected = true
    onObserverClickCollapse(
        binding.lnContentQuestion,
        binding.rlLabelFavFood,
        binding.edtFavFood,
        binding.ivCollapseFood.isSelected,
        SecurityQuestionFragment.INDEX_FAV_FOOD,
        binding.indicatorFavFood
    )
}

fun ChangeQuestionFragment.onListener(){

    // Each label flips only its own icon flag, then reapplies the layout from the new value.
    binding.rlLabelFavFood.setPreventDoubleClick {
        binding.ivCollapseFood.isSelected = !binding.ivCollapseFood.isSelected
        onObserverClickCollapse(
            binding.lnContentQuestion,
            binding.rlLabelFavFood,
            binding.edtFavFood,
            binding.ivCollapseFood.isSelected,
            SecurityQuestionFragment.INDEX_FAV_FOOD,
          binding.indicatorFavFood
        )
    }

    binding.rlLabelFavColor.setPreventDoubleClick {
        binding.ivCollapseColor.isSelected = !binding.ivCollapseColor.isSelected
        onObserverClickCollapse(
            binding.lnContentQuestion,
            binding.rlLabelFavColor,
            binding.edtFavColor,
            binding.ivCollapseColor.isSelected,
            SecurityQuestionFragment.INDEX_FAV_COLOR,
            binding.indicatorFavColor
        )
    }

    // The year row passes no indicator, so indicatorView stays null and its show and gone calls
    // are skipped.
    binding.rlLabelYob.setPreventDoubleClick {
        binding.ivCollapseYob.isSelected = !binding.ivCollapseYob.isSelected
        onObserverClickCollapse(
            binding.lnContentQuestion,
            binding.rlLabelYob,
            binding.edtYob,
            binding.ivCollapseYob.isSelected,
            SecurityQuestionFragment.INDEX_YOB
        )
    }

    // All three watchers write the same currentAnswer, so the most recently edited field sets the
    // value confirm will store.
    onEdtListener(binding.edtFavFood)
    onEdtListener(binding.edtFavColor)
    onEdtListener(binding.edtYob)

    binding.tvConfirm.setPreventDoubleClick {
        // An empty answer is never saved, which also matches confirm being disabled while the text
        // is empty.
        if(currentAnswer.isNotEmpty()){
            // the visible question layout is the one whose answer gets saved
            val groupActive = listLayoutFavorite.firstOrNull { it.isVisible }
            if(groupActive != null){
                // Clearing all three answers first leaves only the newly chosen question with a
                // stored answer.
                prefUtil.setAnswerFavFood("")
                prefUtil.setAnswerFavColor("")
                prefUtil.setAnswerYob("")

                // If the colour row is the only visible one, indexOf returns its position, which
                // matches INDEX_FAV_COLOR, so the answer is saved as the favourite colour.
                when(listLayoutFavorite.indexOf(groupActive)){
                    SecurityQuestionFragment.INDEX_FAV_FOOD -> prefUtil.setAnswerFavFood(currentAnswer)
                    SecurityQuestionFragment.INDEX_FAV_COLOR -> prefUtil.setAnswerFavColor(currentAnswer)
                    SecurityQuestionFragment.INDEX_YOB -> prefUtil.setAnswerYob(currentAnswer)
                }

                hideKeyboard(binding.tvConfirm)
                groupActive.context?.showDialogSetPwSuccess {
                    // Passing false pops back to lockDiaryFragment and keeps it on the stack.
                    findNavController().popBackStack(R.id.lockDiaryFragment, false)
                }
            }
        }
    }

    onSubscribeSystemBack {}
}

fun ChangeQuestionFragment.onEdtListener(edtView: EditText){
    edtView.addTextChangedListener(object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // A null Editable is ignored; empty text disables confirm and dims it to 0.3 alpha.
        override fun afterTextChanged(s: Editable?) {
            s?.let {
                val input = s.toString()
                binding.tvConfirm.isEnabled = input.isNotEmpty()
                binding.tvConfirm.alpha = if(input.isNotEmpty()) 1f else 0.3f
                currentAnswer = input
            }
        }

    })
}

/**
 * When state is true, only the layout at currentIndex stays visible and confirm follows that
 * field, whose text becomes currentAnswer. When false, all layouts show and confirm is disabled.
 */
fun ChangeQuestionFragment.onObserverClickCollapse(
    parentLayout: ViewGroup,
    layout: ViewGroup,
    edtView: EditText,
    state: Boolean,
    currentIndex: Int,
    indicatorView: View? = null
){
    // In the expanded case the highlight background moves from the parent to this row.
    if(state) {
        parentLayout.setBackgroundResource(0)
        layout.setBackgroundResource(R.drawable.bg_8dp_circle_pink_dark)
        edtView.show()
        // The answer is reloaded from the field, so text typed before collapsing counts again
        // after the row is reopened.
        currentAnswer = edtView.text.toString()
        indicatorView?.gone()
        listLayoutFavorite.forEachIndexed { index, viewGroup ->
            if(index != currentIndex) viewGroup.gone() else {
                viewGroup.show()
                when(index){
                    SecurityQuestionFragment.INDEX_FAV_FOOD -> {
                        // For example, an expanded food row with an empty field leaves confirm
                        // disabled at 0.3 alpha until typing starts.
                        binding.tvConfirm.isEnabled = binding.edtFavFood.text.isNotEmpty()
                        binding.tvConfirm.alpha = if(binding.edtFavFood.text.isNotEmpty()) 1f else 0.3f
                    }
                    SecurityQuestionFragment.INDEX_FAV_COLOR ->{
                        binding.tvConfirm.isEnabled = binding.edtFavColor.text.isNotEmpty()
                        binding.tvConfirm.alpha = if(binding.edtFavColor.text.isNotEmpty()) 1f else 0.3f
                    }
                    SecurityQuestionFragment.INDEX_YOB ->{
                        binding.tvConfirm.isEnabled = binding.edtYob.text.isNotEmpty()
                        binding.tvConfirm.alpha = if(binding.edtYob.text.isNotEmpty()) 1f else 0.3f
                    }
                }
            }
        }
    }else{
        // In the collapsed case every row shows and confirm stays disabled whatever the text,
        // because no single question is chosen.
        parentLayout.setBackgroundResource(R.drawable.bg_8dp_circle_pink_dark)
        layout.setBackgroundResource(0)
        edtView.gone()
        indicatorView?.show()
        listLayoutFavorite.forEach {
            it.show()
        }

        binding.tvConfirm.isEnabled = false
        binding.tvConfirm.alpha = 0.3f
    }
}

/*
 * Asks for a PIN in a bottom dialog and calls onActionOpenLock once the typed digits match the PIN
 * stored through PrefUtil. Keypad taps append digits to passwordUserInput and light the matching
 * dot in layoutPass, and the clear key removes the last digit. When the entry reaches
 * Constant.MAX_COUNT_PASS digits, the stored PIN is read again and compared, and a mismatch shows
 * an error and empties the entry. The back key only calls the action set with
 * setOnDismissDialogWhenSystemBack. A completed forgot-password flow closes this dialog and then
 * calls the action set with setOnDismissAll.
 */
package com.lorvario.diary.ui.dialogFragment

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import com.lorvario.diary.base.BaseDialogFragment
import com.lorvario.diary.databinding.FragmentLockBinding
import com.lorvario.diary.util.Constant
import com.lorvario.diary.util.PrefUtil
import com.lorvario.diary.util.getArrayListFromJson
import com.lorvario.diary.util.setPreventDoubleClick

class LockFmDialog : BaseDialogFragment<FragmentLockBinding>(FragmentLockBinding::inflate) {
    companion object {
        const val TAG: String = "LockFmDialog"

        fun newInstance(prefUtil: PrefUtil, onActionOpenLock: () -> Unit): LockFmDialog {
            val dialog = LockFmDialog()
            dialog.prefUtil = prefUtil
            dialog.onActionOpenLock = onActionOpenLock
            return dialog
        }
    }


    // Closing a recreated lock would open the app without the PIN, so it stays up.
    override val isClosedWhenRecreated = false

    /**
     * Source of the stored PIN, also passed to the forgot-password dialog. While it is null, no
     * PIN loads and the forgot-password link does nothing.
     */
    var prefUtil: PrefUtil? = null
    /**
     * Digits typed so far, in order, and never longer than Constant.MAX_COUNT_PASS.
     */
    private var passwordUserInput: ArrayList<Int> = arrayListOf()
    private var layoutPass: List<ImageView> = emptyList()
    /**
     * Stored PIN parsed from JSON. It stays empty until a parse yields a list.
     */
    private var pinPassword: ArrayList<Int> = arrayListOf()
    private var onActionOpenLock: () -> Unit = {}
    private var onDismissDialog:()->Unit ={}
    private var onDismissAll:()->Unit ={}

    fun setOnDismissDialogWhenSystemBack(action:()->Unit){
        this.onDismissDialog=action
    }

    fun setOnDismissAll(action:()->Unit){
        this.onDismissAll =action
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Consuming the back key's up event stops the dialog's default back handling from
        // cancelling the lock, so closing is left to onDismissDialog.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK
                && event.action == KeyEvent.ACTION_UP
            ) {
               onDismissDialog()
                return@setOnKeyListener true
            }
            false
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun init() {
        handelUiDialog(Gravity.BOTTOM)
        initFirstView()
        onListener()
    }

    private fun onListener() {
        binding.iclKeyboard.apply {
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
        binding.tvForgotPw.setPreventDoubleClick {
            prefUtil?.let { pref ->
                ForgotPasswordFmDialog.newInstance(pref) {
                    dismiss()
                    onDismissAll()
                }.show(childFragmentManager, "ForgotPasswordFmDialog")
            }
        }
    }

    private fun onObserverClear() {
        // Does nothing on an empty entry. Otherwise it unlights the last filled dot before
        // removing its digit, because lastIndex must be read while that digit is still present.
        if (passwordUserInput.size <= Constant.MAX_COUNT_PASS && passwordUserInput.isNotEmpty()) {
            layoutPass[passwordUserInput.lastIndex].isSelected = false
            passwordUserInput.removeLast()
        }
    }

    private fun onObserverTypePassword(numberPass: Int) {
        // Dot indexing here relies on MAX_COUNT_PASS being no larger than the four dots in
        // layoutPass.
        if (passwordUserInput.size < Constant.MAX_COUNT_PASS) {
            passwordUserInput.add(numberPass)
            // Relights every dot up to the current length, so with two digits typed, dots 0 and 1
            // are selected.
            for (i in passwordUserInput.indices) {
                layoutPass[i].isSelected = true
            }
            if (passwordUserInput.size == Constant.MAX_COUNT_PASS) {
                // The PIN is reread at each full entry, so a value changed in prefs while the
                // dialog is open is the one compared.
                getPinPassword()
                // List equality compares digits in order, so 1,2,3,4 does not match 4,3,2,1. An
                // empty stored PIN can never equal a full entry.
                if (passwordUserInput == pinPassword) {
                    binding.tvNotMatch.isVisible = false
                    dismiss()
                    onActionOpenLock.invoke()
                } else {
                    binding.tvNotMatch.isVisible = true
                    layoutPass.forEach {
                        it.isSelected = false
                    }
                    // Entry restarts from the first dot, while the mismatch message stays visible
                    // until a later match hides it.
                    passwordUserInput.clear()
                }
            }
        }
    }

    private fun initFirstView() {
        getPinPassword()
        // The list order sets digit positions: the first digit lights ivPass1 and the fourth
        // lights ivPass4.
        layoutPass = listOf(binding.ivPass1, binding.ivPass2, binding.ivPass3, binding.ivPass4)
    }

    private fun getPinPassword() {
        // A null result leaves the previous pinPassword in place.
        getArrayListFromJson(prefUtil?.pinPassword)?.let {
            pinPassword = it
        }
    }


}

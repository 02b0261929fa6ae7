/*
 * Extension functions that drive the lock-settings screen of LockDiaryFragment. initViewPin copies
 * the saved lock preference into the PIN switch and the fragment's isEnableClick flag. onListener
 * wires the click handlers, which read and update that flag, prefUtil and the shared Constant
 * flags. onObserverContentAlpha then redraws the settings block whenever isEnableClick changes.
 */
package com.lorvario.diary.ui.lock

import com.lorvario.diary.R
import com.lorvario.diary.ui.dialogFragment.LockFmDialog
import com.lorvario.diary.util.Constant
import com.lorvario.diary.util.setPreventDoubleClick

fun LockDiaryFragment.onListener() {
    binding.ivBack.setPreventDoubleClick {
        onSubscribeEventBack()
    }
    binding.rlPinNumber.setPreventDoubleClick {
        if (isEnableClick) {
            navToScreen(
                R.id.lockDiaryFragment,
                R.id.action_lockDiaryFragment_to_changePasswordFragment
            )
        }
    }
    binding.rlChangeSecurityQues.setPreventDoubleClick {
        // The security-question row reacts only when the switch has enabled the settings and lock
        // is active globally.
        if (isEnableClick && Constant.isEnableLock) {
            // isDoActionLock works as a one-at-a-time guard: it is set false right after the
            // dialog is shown, and only the dialog's success, dismiss-all or back callbacks set it
            // true again, so extra taps in between open nothing.
            if (Constant.isDoActionLock) {
                val lockFmDialog = LockFmDialog.newInstance(prefUtil) {
                    Constant.isDoActionLock = true
                    navToScreen(
                        R.id.lockDiaryFragment,
                        R.id.action_lockDiaryFragment_to_changeQuestionFragment
                    )
                }
                lockFmDialog.apply {
                    setOnDismissAll {
                        Constant.isDoActionLock = true
                        lockFmDialog.dismiss()
                        navToScreen(
                            R.id.lockDiaryFragment,
                            R.id.action_lockDiaryFragment_to_changeQuestionFragment
                        )
                    }
                    setOnDismissDialogWhenSystemBack {
                        Constant.isDoActionLock = true
                        lockFmDialog.dismiss()
                    }
                    show(this@onListener.childFragmentManager, "LockFmDialog")
                }
                Constant.isDoActionLock = false
            }
        }
    }

    binding.switchPin.setPreventDoubleClick {
        // On first use the switch opens PIN setup instead of storing the enabled flag; otherwise
        // the switch state is saved to preferences and mirrored into Constant.isEnableLock.
        if (prefUtil.isFirstUsingLock) {
            onNavToSetPinPassword()
        } else {
            prefUtil.isEnableLockFeature = binding.switchPin.isChecked
            Constant.isEnableLock = binding.switchPin.isChecked
        }
        // isEnableClick follows the switch in both branches, including the first-use navigation.
        isEnableClick = binding.switchPin.isChecked
        onObserverContentAlpha()
    }
}

fun LockDiaryFragment.initViewPin() {
    binding.switchPin.isChecked = prefUtil.isEnableLockFeature
    isEnableClick = prefUtil.isEnableLockFeature
    onObserverContentAlpha()
}

private fun LockDiaryFragment.onNavToSetPinPassword() {
    navToScreen(
        R.id.lockDiaryFragment,
        R.id.action_lockDiaryFragment_to_setPinPasswordFragment
    )
}

/**
 * Enabled shows the block at full opacity; disabled dims it to 0.3 and turns off both radio
 * buttons, and the PIN radio's checked state follows the same flag.
 */
private fun LockDiaryFragment.onObserverContentAlpha() {
    if (isEnableClick) {
        binding.lnContentLock.alpha = 1f
    } else {
        binding.lnContentLock.alpha = 0.3f
    }
    binding.rbPattern.isEnabled = isEnableClick
    binding.rbPinNumber.isEnabled = isEnableClick
    binding.rbPinNumber.isChecked = isEnableClick
}

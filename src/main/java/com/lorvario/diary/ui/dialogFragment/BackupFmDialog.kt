/*
 * A dialog placed at the bottom of the screen shows a background image and offers sign-out from a
 * Google account. newInstance stores the image RequestManager, sign-in client and sign-out
 * callback in fields, which init later reads. Sign-out runs in order: confirmation dialog, then
 * signOut on the client, then, only on success, the callback, a 200 ms wait and dismissal.
 */
package com.lorvario.diary.ui.dialogFragment

import android.os.Build
import android.view.Gravity
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.lorvario.diary.R
import com.lorvario.diary.base.BaseDialogFragment
import com.lorvario.diary.databinding.FragmentBackupMenuBinding
import com.lorvario.diary.util.setPreventDoubleClick
import com.lorvario.diary.util.showDialogSignOut
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseDialogFragment::class)
class BackupFmDialog :
    Hilt_BackupFmDialog<FragmentBackupMenuBinding>(FragmentBackupMenuBinding::inflate) {
    companion object {
        fun newInstance(
            glide: RequestManager,
            googleSignInClient: GoogleSignInClient?,
            actionWhenSignOut: () -> Unit
        ): BackupFmDialog {
            val dialog = BackupFmDialog()
            dialog.glide = glide
            dialog.googleSignInClient = googleSignInClient
            dialog.actionWhenSignOut = actionWhenSignOut
            return dialog
        }

        const val TAG = "BackupFmDialog"
    }


    private var glide: RequestManager? = null
    var googleSignInClient: GoogleSignInClient? = null
    var actionWhenSignOut: () -> Unit = {}

    override fun init() {
        handelUiDialog(Gravity.BOTTOM)
        setBackgroundSc(binding.imgBg)
        onListener()
    }

    private fun onListener() {
        binding.imgBack.setPreventDoubleClick {
            dismiss()
        }

        binding.lnSignOut.setPreventDoubleClick {
            context?.let {
                it.showDialogSignOut {
                    // With no client, or if signOut fails, the callback never runs and the dialog
                    // stays open.
                    googleSignInClient?.signOut()?.addOnSuccessListener {
                        // lifecycleScope is cancelled when the fragment is destroyed, so if that
                        // happens during the 200 ms wait, dismiss is skipped; the callback has
                        // already run by then.
                        lifecycleScope.launch {
                            actionWhenSignOut()
                            delay(200)
                            dismiss()
                        }
                    }
                }
            }
        }
    }


    private fun setBackgroundSc(imgBg: ImageView) {
        // Android 10 (Q) and newer load home_bg, while older versions load home_bg_1x. In both
        // cases the placeholder colour shows until the image arrives. If glide was never set,
        // nothing loads.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            glide?.load(R.drawable.home_bg)?.placeholder(R.color.colorPlaceholderBg)
                ?.into(imgBg)
        } else {
            glide?.load(R.drawable.home_bg_1x)?.placeholder(R.color.colorPlaceholderBg)
                ?.into(imgBg)
        }
    }
}

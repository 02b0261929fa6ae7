/*
 * Shows the settings screen and handles Google sign-in and Drive authorization. init prepares the
 * dialogs, hides the purchase row for premium users and loads the avatar. A sign-in result goes to
 * handleSignIn or handleFailure. An accepted authorization builds the Drive client in driveHelper
 * before requestPermissionBeforeSync runs. Navigation to other screens goes through callbacks set
 * by newInstance.
 */
package com.lorvario.diary.ui.setting

import com.lorvario.diary.base.BaseFragment
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.lorvario.diary.R
import com.lorvario.diary.databinding.FragmentSettingBinding
import com.lorvario.diary.util.DriveHelper
import com.lorvario.diary.util.StoragePermission
import com.lorvario.diary.util.getDialogLoading
import com.lorvario.diary.util.getDialogSyncing
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SettingFragment :
    Hilt_SettingFragment<FragmentSettingBinding>(FragmentSettingBinding::inflate) {

    var storagePermission = StoragePermission(this)
    var dialogLoading: Dialog? = null
    var dialogSyncing: Dialog? = null
    var googleSignInClient: GoogleSignInClient? = null
    var driveHelper: DriveHelper? = null
    /**
     * No-op defaults, so calling a callback before newInstance assigns it does nothing.
     */
    var onNavToLockSc: () -> Unit = {}
    var navToIapSc: () -> Unit = {}
    var navToReminderSc: () -> Unit = {}

    /**
     * Registered in a property initializer, so registration happens during construction, as the
     * Activity Result API requires.
     */
    val signInLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        try {
            val intent = result.data
            val task = GoogleSignIn.getSignedInAccountFromIntent(intent)
            // getResult throws ApiException when sign-in did not succeed, which sends control to
            // handleFailure instead of handleSignIn.
            val account = task.getResult(ApiException::class.java)
            handleSignIn(account)
        } catch (e: ApiException) {
            handleFailure(e)
        }
    }

    var authorizationDriveLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                val intent = activityResult.data
                // Skipped entirely when the fragment has no activity, because the authorization
                // client is built from one.
                activity?.let {
                    val authorizationResult =
                        Identity.getAuthorizationClient(it).getAuthorizationResultFromIntent(intent)
                    // If driveHelper is null, Drive setup is skipped, but
                    // requestPermissionBeforeSync still runs.
                    driveHelper?.createDrive(authorizationResult)
                    requestPermissionBeforeSync()
                }
            }
        }

    override fun init(view: View) {
        // Both dialogs stay null when there is no context.
        dialogLoading = context?.getDialogLoading()
        dialogSyncing = context?.getDialogSyncing()
        with(binding) {
            lnIap.visibility =
                if (prefUtil.isPremium) View.GONE else View.VISIBLE
        }
        initGoogleSignInClient()
        initViewIfSigned()
        glide.load(prefUtil.urlAvt).centerCrop()
            .placeholder(R.drawable.img_avt_placeholder)
            .into(binding.ivAvt)
        onListener()
    }

    override fun onSubscribeObserver(view: View) {
    }

    companion object {
        fun newInstance(
            onNavToLockSc: () -> Unit,
            navToIapSc: () -> Unit,
            navToReminderSc: () -> Unit
        ): SettingFragment =
            SettingFragment().apply {
                this.onNavToLockSc = onNavToLockSc
                this.navToIapSc = navToIapSc
                this.navToReminderSc = navToReminderSc
            }
    }
}

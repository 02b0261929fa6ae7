/*
 * Extension functions on SettingFragment wire the settings screen's click handlers and drive the
 * Google sign-in and Drive sync flows. The avatar picker and the sync flow share one permission
 * pattern: they register an action with storagePermission, run it at once when every storage
 * permission is granted, or else show a request dialog. Sync goes from onClickSynData through
 * Drive authorization and requestPermissionBeforeSync to onSyncData and onActionSync. onActionSync
 * branches on the state string Drive returns and ends in onSyncDataSuccess or onSyncDataError,
 * each of which dismisses dialogSyncing. Sign-in results reach handleSignIn or handleFailure, and
 * initGoogleSignInView switches the sign-in and sync views by whether an account is present.
 */
package com.lorvario.diary.ui.setting

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.lorvario.diary.R
import com.lorvario.diary.model.diary.Diary
import com.lorvario.diary.ui.dialogFragment.BackupFmDialog
import com.lorvario.diary.ui.dialogFragment.MediaChooserFmDialog
import com.lorvario.diary.ui.dialogFragment.mood.MoodFmDialog
import com.lorvario.diary.util.Constant
import com.lorvario.diary.util.DriveHelper
import com.lorvario.diary.util.FirebaseInstance
import com.lorvario.diary.util.gone
import com.lorvario.diary.util.integratingGoogleSignIn
import com.lorvario.diary.util.setPreventDoubleClick
import com.lorvario.diary.util.show
import com.lorvario.diary.util.showDialogLoginSuccess
import com.lorvario.diary.util.showDialogRequestPermission
import com.lorvario.diary.util.showDialogSyncSuccess
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sets the skip-mood switch from the stored count, then attaches every click handler through
 * setPreventDoubleClick; the lock, purchase and reminder rows only invoke the fragment's
 * navigation callbacks.
 */
fun SettingFragment.onListener() {
    // A count of 3 or more means the mood dialog is skipped
    binding.switchSkipMood.isChecked = prefUtil.countShowToSkipDialogMood >= Constant.MAX_COUNT_TO_SHOW_MOOD_DIALOG
    binding.switchSkipMood.setPreventDoubleClick {
        FirebaseInstance.logEvent("Setting_SkipMood_Clicked")
        // Turning the switch on stores the maximum count and turning it off stores 0, so the
        // switch and the threshold check above always agree on the next load.
        prefUtil.countShowToSkipDialogMood = if (binding.switchSkipMood.isChecked) Constant.MAX_COUNT_TO_SHOW_MOOD_DIALOG else 0
    }

    binding.lnMood.setPreventDoubleClick {
        FirebaseInstance.logEvent("Setting_Mood_Clicked")
        val dialog = MoodFmDialog.newInstance(prefUtil, glide)
        dialog.show(childFragmentManager, "MoodFragment")
    }

    binding.lnPolicy.setPreventDoubleClick {
        goToViewPolicy()
    }

    binding.ivAddAvt.setPreventDoubleClick {
        // The action is registered before the check so that, if permission is granted later from
        // the request dialog, the same picker opens; when permission is already granted it is run
        // directly below instead.
        storagePermission.setAction {
            FirebaseInstance.logEvent("Setting_Avatar_Clicked")
            getImgInStorage()
        }
        // On Android 13 (TIRAMISU) and above a different permission list is checked, and each
        // permission in the chosen list must be granted for the picker to open directly.
        val isPermissionGranted = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                storagePermission.requiredPermissionStorageTiramisu.all {
                    storagePermission.isPermissionGranted(activity, it)
                }
            }
            else -> {
                storagePermission.requiredPermissionStorage.all {
                    storagePermission.isPermissionGranted(activity, it)
                }
            }
        }

        if (isPermissionGranted) {
            FirebaseInstance.logEvent("Setting_Avatar_Clicked")
            getImgInStorage()
        } else {
            // Only the request dialog is shown here; the request itself is made from the dialog's
            // callback, using the variant that matches the SDK level.
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    context?.showDialogRequestPermission {
                        storagePermission.requiredPermissionStorageAboveTiramisu(
                            prefUtil = prefUtil,
                            activity = activity
                        )
                    }
                }
                else -> {
                    context?.showDialogRequestPermission {
                        storagePermission.requiredPermissionStorageBelowTiramisu(
                            prefUtil = prefUtil,
                            activity = activity
                        )
                    }
                }
            }
        }
    }

    binding.tvSignIn.setPreventDoubleClick {
        // The loading dialog opened here is dismissed later by handleSignIn or handleFailure,
        // which both check that it is still showing.
        dialogLoading?.show()
        integratingGoogleSignIn(
            googleSignInClient = googleSignInClient,
            signInLauncher = signInLauncher,
            handleFailure = { handleFailure(it) }
        )
    }

    binding.tvSyncData.setPreventDoubleClick {
        onClickSynData()
    }

    binding.imgBackUpMenu.setPreventDoubleClick {
        // The backup menu is visible only when initGoogleSignInView last saw an account; after
        // sign-out from the dialog, initViewIfSigned refreshes the views from the last signed-in
        // account.
        if (binding.imgBackUpMenu.isVisible){
            val dialog = BackupFmDialog.newInstance(
                glide = glide,
                googleSignInClient = googleSignInClient,
                actionWhenSignOut = {
                    initViewIfSigned()
                }
            )
            dialog.show(childFragmentManager, "BackupFmDialog")
        }
    }
    binding.lnLock.setPreventDoubleClick {
        onNavToLockSc.invoke()
    }
    binding.lnIap.setPreventDoubleClick {
        navToIapSc.invoke()
    }
    binding.lnReminder.setPreventDoubleClick {
        navToReminderSc.invoke()
    }
}

/**
 * Each tap builds a new DriveHelper that replaces the previous one. The Drive service is created
 * from the authorization result before the permission check, so onSyncData and onActionSync find
 * driveHelper ready. Nothing happens while the fragment has no activity.
 */
private fun SettingFragment.onClickSynData() {
    activity?.let {
        driveHelper = DriveHelper(it)
        driveHelper?.authorizationDrive(
            launcher = authorizationDriveLauncher,
            action = { authorizationResult ->
                driveHelper?.createDrive(authorizationResult)
                requestPermissionBeforeSync()
            }
        )
    }
}

/**
 * Uses the same permission pattern as the avatar picker, with onSyncData as the registered action.
 */
fun SettingFragment.requestPermissionBeforeSync() {

    storagePermission.setAction {
        onSyncData()
    }
    val isPermissionGranted = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            storagePermission.requiredPermissionStorageTiramisu.all {
                storagePermission.isPermissionGranted(activity, it)
            }
        }
        else -> {
            storagePermission.requiredPermissionStorage.all {
                storagePermission.isPermissionGranted(activity, it)
            }
        }
    }

    if (isPermissionGranted) {
        onSyncData()
    } else {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                context?.showDialogRequestPermission {
                    storagePermission.requiredPermissionStorageAboveTiramisu(
                        prefUtil = prefUtil,
                        activity = activity
                    )
                }
            }
            else -> {
                context?.showDialogRequestPermission {
                    storagePermission.requiredPermissionStorageBelowTiramisu(
                        prefUtil = prefUtil,
                        activity = activity
                    )
                }
            }
        }
    }
}

/**
 * The syncing dialog opens first and is closed by the success or error path in onActionSync. The
 * image filter only decides whether byte conversion runs; the full diary list is what gets
 * converted and synced.
 */
fun SettingFragment.onSyncData() {
    dialogSyncing?.show()
    mainViewModel.diaryState.value?.let { diaries ->
        val diariesWithImage = diaries.filter { it.diaryContent?.isHasImageItem() == true }
        mainViewModel.autoCreateIdentityDiary()
        if (diariesWithImage.isNotEmpty()) {
            driveHelper?.convertImgToByteArray(list = diaries, onCompleted = {
                onActionSync(diaries, it)
            })
        } else {
            onActionSync(diaries)
        }
    }
}

/**
 * listImgByteArray stays empty when no diary has an image item, because onSyncData then calls this
 * without it.
 */
fun SettingFragment.onActionSync(
    diaries: List<Diary>,
    listImgByteArray: List<ByteArray> = emptyList()
) {
    // The result pair carries a state string first and a diary list second. Each handled state
    // returns from the listener once its own work is queued; an error closes the syncing dialog.
    driveHelper?.syncDataDrive(diaries)?.
    addOnSuccessListener { pairs ->
        pairs.let {
            when (it.first) {
                "STATE_ERROR" -> {
                    onSyncDataError()
                    return@addOnSuccessListener
                }
                "STATE_DRIVE_EMPTY" -> {
                    // The list handed back by updateDiaryRoomWhenSync, not it.second, is what is
                    // written back to Drive. The write runs on the IO dispatcher, and the next two
                    // states repeat this same work.
                    mainViewModel.updateDiaryRoomWhenSync(
                        list = it.second
                    ) { listUpdate ->
                        lifecycleScope.launch(Dispatchers.IO) {
                            // If createByteArrayContentDrive yields null, updateFile is skipped,
                            // yet the success dialog is still shown.
                            driveHelper?.createByteArrayContentDrive(listUpdate,listImgByteArray)?.run {
                                driveHelper?.updateFile(this)
                            }

                            // The dialogs are views, so the code switches back to the main
                            // dispatcher before dismissing and showing them.
                            withContext(Dispatchers.Main) {
                                onSyncDataSuccess()
                            }
                        }
                    }
                    return@addOnSuccessListener
                }
                "STATE_ROOM_AND_DRIVE_NOT_EMPTY" -> {
                    mainViewModel.updateDiaryRoomWhenSync(
                        list = it.second
                    ) { listUpdate ->
                        lifecycleScope.launch(Dispatchers.IO) {
                            driveHelper?.createByteArrayContentDrive(listUpdate,listImgByteArray)?.run {
                                driveHelper?.updateFile(this)
                            }

                            withContext(Dispatchers.Main) {
                                onSyncDataSuccess()
                            }
                        }
                    }
                    return@addOnSuccessListener
                }
                "STATE_ROOM_EMPTY" -> {
                    mainViewModel.updateDiaryRoomWhenSync(
                        list = it.second
                    ) { listUpdate ->
                        lifecycleScope.launch(Dispatchers.IO) {
                            driveHelper?.createByteArrayContentDrive(listUpdate,listImgByteArray)?.run {
                                driveHelper?.updateFile(this)
                            }

                            withContext(Dispatchers.Main) {
                                onSyncDataSuccess()
                            }
                        }
                    }
                    return@addOnSuccessListener
                }
                "STATE_FILE_NOT_EXISTS" -> {
                    // In this state the local database is not updated: content is built straight
                    // from it.second and written with createNewFile rather than updateFile.
                    lifecycleScope.launch(Dispatchers.IO) {
                        driveHelper?.createByteArrayContentDrive(it.second,listImgByteArray)?.run {
                            driveHelper?.createNewFile(this)
                        }
                        withContext(Dispatchers.Main) {
                            onSyncDataSuccess()
                        }
                    }
                    return@addOnSuccessListener
                }
            }
        }

        // Reached only when the state string matches none of the branches above, and it is then
        // treated as success at once.
        onSyncDataSuccess()
    }?.addOnFailureListener {
        // A failed task ends the same way as STATE_ERROR.
        onSyncDataError()
    }
}

private fun SettingFragment.onSyncDataError() {
    // The syncing dialog is closed and the failure told, so the user can try again.
    dialogSyncing?.dismiss()
    Toast.makeText(context, getString(R.string.text_error), Toast.LENGTH_SHORT).show()
}

private fun SettingFragment.onSyncDataSuccess() {
    dialogSyncing?.dismiss()
    context?.showDialogSyncSuccess()
}

private fun SettingFragment.goToViewPolicy() {
    // Any exception from starting the activity, for example when no app can handle ACTION_VIEW, is
    // caught and ignored, so the tap then does nothing.
    try {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(
                "https://privacy.example/policy"
            )
        }
        startActivity(intent)
    } catch (e: Exception) {
    }
}

private fun SettingFragment.getImgInStorage() {
    // Set back to true only inside onClickOne, once an image is picked.
    Constant.isDoActionLock = false
    // Single-select mode means only onClickOne acts: the picked path is saved to preferences and
    // to the view model, then loaded into the avatar view with centre crop.
    MediaChooserFmDialog.newInstance(
        glide = glide,
        isSelectOne = true,
        onDoneClick = {
        },
        onClickOne = {
            prefUtil.urlAvt = it.path
            mainViewModel.avtUrl.value = it.path
            glide.load(it.path).centerCrop().into(binding.ivAvt)
            Constant.isDoActionLock = true
        }
    ).run {
        show(this@getImgInStorage.childFragmentManager, "MediaChooserBottomDialog")
    }
}

/**
 * Dismisses the loading dialog only if it is still showing, logs the message (null when no
 * exception is given), and reuses the login-result dialog with failure texts; its button callback
 * is empty.
 */
fun SettingFragment.handleFailure(e: Exception?=null) {
    dialogLoading?.takeIf {
        it.isShowing }?.dismiss()
    Log.e("SignInError", "handleFailure: ${e?.message}")
    context?.apply {
        val title = this@handleFailure.getString(R.string.text_login_failed)
        val desc = this@handleFailure.getString(R.string.text_try_to_sign_in_again)
        val btnText = this@handleFailure.getString(R.string.text_try_again)
        showDialogLoginSuccess(
            textState = title,
            textDes = desc,
            textBtn = btnText
        ){}
    }
}

/**
 * Closes the loading dialog opened by the sign-in tap, then hands the account to initUiIfLogin.
 */
fun SettingFragment.handleSignIn(acc: GoogleSignInAccount?) {
    dialogLoading?.takeIf {
        it.isShowing }?.dismiss()
    initUiIfLogin(acc)
}

fun SettingFragment.initGoogleSignInClient() {
    // An ID token is requested for the server client id, and the email is requested because
    // initGoogleSignInView shows it in tvData.
    val gOpt = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(getString(R.string.server_client_id))
        .requestEmail()
        .build()
    // googleSignInClient is null while the fragment has no context.
    googleSignInClient = context?.let {
        GoogleSignIn.getClient(it, gOpt)
    }
}

/**
 * Shows the success dialog, whose button starts the sync flow through onClickSynData, then updates
 * the views; any exception is logged instead of thrown.
 */
fun SettingFragment.initUiIfLogin(acc: GoogleSignInAccount?) {
    try {
        context?.apply {
            val title = this@initUiIfLogin.getString(R.string.text_login_successfully)
            val desc = this@initUiIfLogin.getString(R.string.text_click_to_back_up_diaries_and_sync_between_devices)
            val btnText = this@initUiIfLogin.getString(R.string.text_back_up_amp_sync)
            showDialogLoginSuccess(
                textState = title,
                textDes = desc,
                textBtn = btnText
            ){
                onClickSynData()
            }

        }
        initGoogleSignInView(acc)
    } catch (e: Exception) {
        Log.e("ERROR_INIT_UI_LOGIN", "initUiIfLogin: ${e.message}")
    }
}

fun SettingFragment.initGoogleSignInView(acc: GoogleSignInAccount?) {
    // Visibility follows the account, which in turn decides whether the backup menu handler in
    // onListener opens its dialog.
    binding.imgBackUpMenu.isVisible = acc!=null
    if (acc != null) {
        binding.tvSignIn.gone()
        binding.tvSyncData.show()
        binding.tvData.setText(acc.email)
    }else{
        binding.tvSignIn.show()
        binding.tvSyncData.gone()
        binding.tvData.setText(
            getString(R.string.text_login_to_google_drive_to_avoid_data_loss_when_you_change_the_device)
        )
    }
}

fun SettingFragment.initViewIfSigned() {
    // The account is null when no one is signed in or the fragment has no context, so the
    // signed-out views are shown.
    val account = context?.let { GoogleSignIn.getLastSignedInAccount(it) }
    initGoogleSignInView(account)
}

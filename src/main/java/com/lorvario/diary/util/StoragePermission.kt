/*
 * Requests storage or media-image permissions for a fragment and runs a caller-supplied action
 * only when every requested permission comes back granted. The launcher is registered in the
 * constructor, so an instance has to be created while the fragment is initialising, which
 * registerForActivityResult requires. Each request raises a persisted counter in PrefUtil, and
 * from the third attempt on, the app-details settings screen opens instead of the system dialog.
 * Call setAction before launching, because the callback reads onAction when the result arrives.
 */
package com.lorvario.diary.util

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.lorvario.diary.R

class StoragePermission(fragment: Fragment) {

    /**
     * Starts as a no-op, so a grant that arrives before setAction is called does nothing.
     */
    private var onAction: () -> Unit = { }

    fun setAction(onAction: () -> Unit) { this.onAction = onAction }

    /**
     * A null activity yields null from let, and null == true is false, so the result is false.
     */
    fun isPermissionGranted(activity: Activity?, permission: String) =
        activity?.let {
            ContextCompat.checkSelfPermission(it, permission) == PackageManager.PERMISSION_GRANTED
        } == true


    val requiredPermissionStorage = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * On Android 13 (API 33) and later, reads of shared storage are split into media permissions,
     * and only images are requested here.
     */
    val requiredPermissionStorageTiramisu = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
    )


    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { grantResults ->
            if (grantResults.values.all { it })
            {
                Log.e("PERMISSION", "success request permission ")
                onAction()
            }
        }


    fun requiredPermissionStorageBelowTiramisu(prefUtil: PrefUtil, activity: Activity?) {
        // The counter is raised before the check: the first call stores 1 and the second stores 2,
        // and both show the dialog. The third call stores 3 and opens settings, as does every
        // later call unless the count is reset.
        prefUtil.setCountRequestPermission(prefUtil.getCountRequestPermission() + 1)
        if (prefUtil.getCountRequestPermission() > 2) {
            openSetting(activity)
        } else {
            requestPermissionLauncher.launch(requiredPermissionStorage)
        }
    }

    /**
     * Shares the same counter as the below-Tiramisu variant, so attempts made through either
     * method count toward the limit.
     */
    fun requiredPermissionStorageAboveTiramisu(prefUtil: PrefUtil, activity: Activity?) {
        prefUtil.setCountRequestPermission(prefUtil.getCountRequestPermission() + 1)
        if (prefUtil.getCountRequestPermission() > 2) {
            openSetting(activity)
        } else {
            requestPermissionLauncher.launch(requiredPermissionStorageTiramisu)
        }
    }


    /**
     * Does nothing when there is no activity to start the settings screen from.
     */
    private fun openSetting(activity: Activity?) {
        if (activity == null) return
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The package URI points the details screen at this app.
            val uri = Uri.fromParts("package", activity.packageName, null)
            intent.data = uri
            activity.startActivity(intent)
        } catch (e: Exception) {
            // If the settings screen cannot be started, the user sees a short error toast and the
            // exception message is logged.
            Toast.makeText(activity, activity.getString(R.string.text_error), Toast.LENGTH_SHORT).show()
            Log.e("Exception", "openSetting: " + e.message)
        }
    }
}

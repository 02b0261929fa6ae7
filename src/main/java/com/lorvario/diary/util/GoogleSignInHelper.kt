/*
 * Starts the Google sign-in activity through the given launcher on the main thread, and passes any
 * exception, including one from a missing client, to the failure callback.
 */
package com.lorvario.diary.util

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun integratingGoogleSignIn(
    googleSignInClient: GoogleSignInClient?,
    signInLauncher: ActivityResultLauncher<Intent>,
    handleFailure: (Exception) -> Unit
) {
    // The launcher starts an activity and books its result, which belongs on the main thread.
    CoroutineScope(Dispatchers.Main).launch {
        try {
            // A null client gives a null intent, so the !! below throws NullPointerException,
            // which the catch hands to handleFailure instead of letting it escape.
            val signInIntent = googleSignInClient?.signInIntent
            signInLauncher.launch(signInIntent!!)
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                handleFailure(e)
            }
        }
    }
}

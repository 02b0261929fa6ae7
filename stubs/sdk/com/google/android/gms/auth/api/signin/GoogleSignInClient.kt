// Stand-in for Google Sign-In's GoogleSignInClient: a marker sign-in intent and a local sign-out.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class GoogleSignInClient internal constructor(private val context: Context) {
    /** Nothing answers it: the caller's result handler gets it (or any data) back as the sign-in result. */
    val signInIntent: Intent
        get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
            .setPackage(context.packageName)
            .putExtra(GoogleSignIn.EXTRA_STUB_SIGN_IN, true)

    fun signOut(): Task<Void> {
        GoogleSignIn.signOut(context)
        val source = TaskCompletionSource<Void>()
        source.setResult(null)
        return source.task
    }
}

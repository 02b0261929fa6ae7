// Stand-in for Google Sign-In's GoogleSignIn: a fixed local test account, kept in the app's preferences until signOut.
package com.google.android.gms.auth.api.signin

import android.accounts.Account
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    const val TEST_ACCOUNT_EMAIL = "diary.user@example.com"

    /** Marker extra of the sign-in intent that GoogleSignInClient.signInIntent hands out. */
    const val EXTRA_STUB_SIGN_IN = "com.google.android.gms.auth.api.signin.EXTRA_STUB_SIGN_IN"

    private const val PREFS = "stub_google_sign_in"
    private const val KEY_EMAIL = "email"

    // The result intent brings no context, so the one of the last getClient call records the sign-in.
    private var appContext: Context? = null

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions): GoogleSignInClient {
        appContext = context.applicationContext
        return GoogleSignInClient(context.applicationContext)
    }

    /** Any result data signs the test account in; none means the sign-in was cancelled. */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        if (data == null) return Tasks.forException(ApiException(Status(CommonStatusCodes.CANCELED)))
        appContext?.let { prefs(it).edit().putString(KEY_EMAIL, TEST_ACCOUNT_EMAIL).apply() }
        return Tasks.forResult(account(TEST_ACCOUNT_EMAIL))
    }

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? =
        prefs(context).getString(KEY_EMAIL, null)?.let { account(it) }

    internal fun signOut(context: Context) {
        prefs(context).edit().remove(KEY_EMAIL).apply()
    }

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun account(email: String) = GoogleSignInAccount.fromAccount(Account(email, "com.google"))
}

// Stand-in for Google Identity's entry point: hands out the local AuthorizationClient.
package com.google.android.gms.auth.api.identity

import android.content.Context

object Identity {
    @JvmStatic
    fun getAuthorizationClient(context: Context): AuthorizationClient = AuthorizationClient()
}

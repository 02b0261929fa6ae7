// Stand-in for Google Identity's AuthorizationResult: an access token, or a pending consent screen.
package com.google.android.gms.auth.api.identity

import android.app.PendingIntent

class AuthorizationResult(val accessToken: String?, val pendingIntent: PendingIntent?) {
    fun hasResolution(): Boolean = pendingIntent != null
}

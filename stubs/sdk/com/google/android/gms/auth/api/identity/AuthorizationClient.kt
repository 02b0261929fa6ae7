// Stand-in for Google Identity's AuthorizationClient: grants the requested scopes at once with a local access token.
package com.google.android.gms.auth.api.identity

import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class AuthorizationClient internal constructor() {

    /** No consent screen: the result needs no resolution. */
    fun authorize(request: AuthorizationRequest): Task<AuthorizationResult> =
        Tasks.forResult(AuthorizationResult(newToken(), null))

    /** Reads the result of a consent screen; none is ever launched here, so any data grants. */
    fun getAuthorizationResultFromIntent(intent: Intent?): AuthorizationResult {
        if (intent == null) throw ApiException(Status(CommonStatusCodes.CANCELED))
        return AuthorizationResult(newToken(), null)
    }

    private fun newToken() = "local-" + UUID.randomUUID()
}

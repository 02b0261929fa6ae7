// Stand-in for Google Identity's AuthorizationRequest: the scopes asked for.
package com.google.android.gms.auth.api.identity

import com.google.android.gms.common.api.Scope

class AuthorizationRequest private constructor(val requestedScopes: List<Scope>) {

    class Builder {
        private var scopes: List<Scope> = emptyList()

        /**
         * Accepts an empty list, which the Identity library rejects.
         */
        fun setRequestedScopes(requestedScopes: List<Scope>): Builder = apply { scopes = requestedScopes }

        fun build(): AuthorizationRequest = AuthorizationRequest(scopes)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}

// Stand-in for the User Messaging Platform SDK's ConsentForm: only its dismissal listener is used.
package com.google.android.ump

class ConsentForm private constructor() {

    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}

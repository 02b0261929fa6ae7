// Stand-in for the User Messaging Platform SDK's FormError: why a consent step failed.
package com.google.android.ump

class FormError(val errorCode: Int, val message: String)

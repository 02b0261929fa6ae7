// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener, called once MobileAds is ready.
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}

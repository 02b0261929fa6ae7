// Stand-in for the Google Mobile Ads SDK's AdListener: banner and native ad events, empty by default.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdLoaded() {}

    open fun onAdFailedToLoad(adError: LoadAdError) {}

    open fun onAdClicked() {}
}

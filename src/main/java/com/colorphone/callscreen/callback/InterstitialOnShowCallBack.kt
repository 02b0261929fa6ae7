package com.colorphone.callscreen.callback

/**
 * Show events of AdmobInterAds.showInterstitialAd. Every member has an empty default, so a caller
 * overrides only the events it needs.
 */
interface InterstitialOnShowCallBack {
    fun onAdClick() {}

    fun onAdDismissedFullScreenContent() {}

    fun onAdFailedToShowFullScreenContent() {}

    fun onAdShowedFullScreenContent() {}

    fun onAdImpression() {}
}

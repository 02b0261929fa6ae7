package com.colorphone.callscreen.callback

/**
 * Load events of AdmobInterAds.loadInterstitialAd. Every member has an empty default, so a caller
 * overrides only the events it needs.
 */
interface InterstitialOnLoadCallBack {
    fun onAdLoaded() {}

    fun onAdFailedToLoad(message: String) {}

    fun onPreloaded() {}
}

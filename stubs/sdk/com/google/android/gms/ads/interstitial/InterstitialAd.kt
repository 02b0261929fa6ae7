// Stand-in for the Google Mobile Ads SDK's InterstitialAd: loads at once and shows a full-screen "Ad" placeholder.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.postLoad
import com.google.android.gms.ads.showFullScreenPlaceholder

class InterstitialAd private constructor(val adUnitId: String) {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    private var shown = false

    fun show(activity: Activity) {
        showFullScreenPlaceholder(activity, shown) { fullScreenContentCallback }
        shown = true
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: InterstitialAdLoadCallback) {
            // Unlike the SDK's network fetch, this ignores context and request; any non-blank ad
            // unit id loads.
            postLoad(adUnitId, { loadCallback.onAdLoaded(InterstitialAd(adUnitId)) }, loadCallback::onAdFailedToLoad)
        }
    }
}

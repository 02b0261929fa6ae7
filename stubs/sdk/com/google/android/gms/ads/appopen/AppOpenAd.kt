// Stand-in for the Google Mobile Ads SDK's AppOpenAd: loads at once and shows a full-screen "Ad" placeholder.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.postLoad
import com.google.android.gms.ads.showFullScreenPlaceholder

class AppOpenAd private constructor(val adUnitId: String) {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    private var shown = false

    fun show(activity: Activity) {
        showFullScreenPlaceholder(activity, shown) { fullScreenContentCallback }
        shown = true
    }

    abstract class AppOpenAdLoadCallback {
        open fun onAdLoaded(ad: AppOpenAd) {}

        open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: AppOpenAdLoadCallback) {
            // Ignores context and request, unlike the SDK, which fetches from the network; any
            // non-blank ad unit id loads.
            postLoad(adUnitId, { loadCallback.onAdLoaded(AppOpenAd(adUnitId)) }, loadCallback::onAdFailedToLoad)
        }
    }
}

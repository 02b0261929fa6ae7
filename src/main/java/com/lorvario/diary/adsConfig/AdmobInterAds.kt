/*
 * Keeps one interstitial ad in shared object state and runs its load, show and cooldown. A load
 * starts only when no ad is held and none is loading. Showing attaches full-screen callbacks and
 * clears the held ad once it is shown or fails to show, so another load is needed before the next
 * show. Dismissal stamps timeStartCount, which isInterstitialLoaded checks against
 * AdsConstants.TIME_BASE together with the premium flag.
 */
package com.lorvario.diary.adsConfig

import android.app.Activity
import android.util.Log

import com.lorvario.diary.R
import com.colorphone.callscreen.callback.InterstitialOnLoadCallBack
import com.colorphone.callscreen.callback.InterstitialOnShowCallBack
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

object AdmobInterAds {
    private const val AD_TAG = "AdsInformationSave"
    /**
     * The single held ad, shared by every caller; it is set only by a successful load and cleared
     * after showing, on show failure or on load failure.
     */
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Guards against overlapping requests: it is true from the start of a request until either
     * load callback runs.
     */
    var isInterstitialLoading = false
    var id = ""
    /**
     * Time in milliseconds of the last dismissal; starting at 0 lets the first cooldown check pass
     * while TIME_BASE keeps its default of 20000.
     */
    var timeStartCount: Long = 0

    fun loadInterstitialAd(id: String, activity: Activity?, isAppPurchased: Boolean, mListener: InterstitialOnLoadCallBack) {
        // The id is stored before the null-activity check, so it is kept even when no load
        // happens.
        AdmobInterAds.id = id
        if (activity == null) return

        // A purchased app or a request already in flight ends here with a failure callback, whose
        // message names only the purchase flag.
        if (isAppPurchased || isInterstitialLoading) {
            Log.e(AD_TAG, " isAppPurchased = $isAppPurchased")
            mListener.onAdFailedToLoad("isAppPurchased = $isAppPurchased")
            return
        }
        if (mInterstitialAd == null) {
            isInterstitialLoading = true
            InterstitialAd.load(activity, id, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The mInterstitialAd reference will be null until
                    // an ad is loaded.
                    Log.d(AD_TAG, "admob Interstitial onAdLoaded")
                    isInterstitialLoading = false
                    mInterstitialAd = interstitialAd

                    mListener.onAdLoaded()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e(AD_TAG, "admob Interstitial onAdFailedToLoad")
                    isInterstitialLoading = false
                    mInterstitialAd = null

                    mListener.onAdFailedToLoad(loadAdError.toString())
                }
            })
        } else {
            // An ad that is already held is not replaced; the listener hears onPreloaded instead
            // of onAdLoaded.
            Log.d(AD_TAG, "admob Interstitial onPreloaded")

            mListener.onPreloaded()
        }
    }

    fun showInterstitialAd(activity: Activity?, mListener: InterstitialOnShowCallBack) {
        if (activity == null) return
        if (mInterstitialAd != null) {
            // Callbacks are set right before each show, so only the listener passed to the latest
            // call is notified.
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d(AD_TAG, "admob Interstitial onAdDismissedFullScreenContent")
                    AdsConstants.isShowAdsInter = false
                    timeStartCount = System.currentTimeMillis()

                    mListener.onAdDismissedFullScreenContent()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.e(AD_TAG, "admob Interstitial onAdFailedToShowFullScreenContent")
                    mListener.onAdFailedToShowFullScreenContent()
                    mInterstitialAd = null
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d(AD_TAG, "admob Interstitial onAdShowedFullScreenContent")
                    AdsConstants.isShowAdsInter = true
                    mListener.onAdShowedFullScreenContent()
                    // Clearing the reference once the ad is shown means the same ad is never shown
                    // twice; loadInterstitialAd must run again first.
                    mInterstitialAd = null
                }

                override fun onAdImpression() {
                    Log.d(AD_TAG, "admob Interstitial onAdImpression")
                    mListener.onAdImpression()
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    AdsConstants.isClickAds = true
                    mListener.onAdClick()
                }
            }
        }

        // With no ad held, this call does nothing and none of the listener's methods fire.
        mInterstitialAd?.show(activity)
    }

    private fun loadAgainInterstitialAd(activity: Activity?) {
        if (id.isEmpty()) {
            id = activity?.getString(R.string.admob_inter_ids).toString()
        }
        if (activity == null || mInterstitialAd != null || isInterstitialLoading) {
            return
        }
        isInterstitialLoading = true
        InterstitialAd.load(activity, id, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                Log.d(AD_TAG, "admob Interstitial onAdLoaded")
                        isInterstitialLoading = false
                        mInterstitialAd = interstitialAd
                    }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.e(AD_TAG, "admob Interstitial onAdFailedToLoad: $loadAdError")
                        isInterstitialLoading = false
                        mInterstitialAd = null
                    }
                })
    }

    fun isInterstitialLoaded(): Boolean {
        // Example with TIME_BASE 20000: an ad dismissed at 100000 ms fails this check at 115000
        // and passes from 120000 on.
        val isTimeBase = (System.currentTimeMillis() - timeStartCount >= AdsConstants.TIME_BASE)
        return (mInterstitialAd != null &&
                isTimeBase && !AdsConstants.isPremium)
    }
}

/*
 * Loads an adaptive AdMob banner into a container supplied by the caller unless the user is
 * premium, and keeps the container's visibility and the AdView's pause, resume and destroy calls
 * in step with a lifecycle. loadAndShowBannerAds checks AdsConstants.isPremium; loadAndShowBanner
 * then builds a new AdView for idDefault, attaches it to the container when it loads and hides the
 * container on failure. Each load also registers a lifecycle observer, whose resume handling reads
 * the shared canRequestAds and isShowOpenAds flags.
 */
package com.lorvario.diary.adsConfig

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.lorvario.diary.util.getAdSize
import com.lorvario.diary.util.gone
import com.lorvario.diary.util.show
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

data class AdmobBanner(
    val activity: Activity?,
    val idDefault: String,
    val adsUnitName: String,
    val collapsePosition: String,
    val bannerView: ViewGroup?,
    val lifecycle: Lifecycle?,
    val actionNavToIapSc: () -> Unit = {}
) {
    // Holds the AdView created by the latest load. It is null until a load runs with a non-null
    // activity, and the lifecycle callbacks read it.
    var adView: AdView? = null


    companion object {
        const val TAG = "banner_ads"


    }


    fun loadAndShowBannerAds() {
        if (!AdsConstants.isPremium) {
            Log.e(TAG, "loadAndShowBannerAds: not premium")
            loadAndShowBanner(idDefault)
        } else {
            Log.e(TAG, "loadAndShowBannerAds: is premium")
            bannerView?.gone()
        }
    }

    private fun loadAndShowBanner(id: String) {
        // Premium is checked again here, so a direct call still hides the container for premium
        // users.
        if (!AdsConstants.isPremium) {
            Log.e(TAG, "id no remote: $id")
            // With a null activity, both the size and the AdView stay null, and the steps that use
            // them are skipped.
            val adSize = activity?.getAdSize()
            val bundle = Bundle()
            val adRequest = AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
                .build()
            adView = activity?.let { AdView(it) }

            if (adSize != null && adView != null) {
                adView!!.setAdSize(adSize)
            }
            adView?.adUnitId = id

            // loadAd and the listener assignment run in a single main-thread block.
            CoroutineScope(Dispatchers.Main).launch {
                adView?.loadAd(adRequest)
                adView?.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        activity?.runOnUiThread {
                            try {
                                Log.e(TAG, "onAdLoaded: loaded")
                                // Existing children are removed first, so a reload does not stack
                                // a second banner. If adding the view throws, for example because
                                // it already has a parent, the container is hidden.
                                bannerView?.removeAllViews()
                                bannerView?.show()
                                bannerView?.addView(adView)
                            } catch (e: Exception) {
                                Log.e(TAG, "onAdLoaded: ${e.message}")
                                bannerView?.gone()
                            }
                        }

                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        // Records the click in the shared isClickAds flag.
                        AdsConstants.isClickAds = true
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.e(TAG, "onAdFailedToLoad: ${adError.message}")
                        bannerView?.gone()
                    }
                }
            }

            onObserverLifecycle()
        } else {
            Log.e(TAG, "loadAndShowBannerAds: not show is purchase")
            bannerView?.gone()
        }
    }

    private fun onObserverLifecycle() {
        // Without a lifecycle, this class never pauses, resumes or destroys the AdView.
        if (lifecycle != null) {
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> {

                    }

                    Lifecycle.Event.ON_STOP -> {
                        Log.e(TAG, "onObserverLifecycle: stop")

                    }

                    Lifecycle.Event.ON_DESTROY -> {
                        Log.e(TAG, "onObserverLifecycle: onDestroy")
                        adView?.destroy()
                    }

                    Lifecycle.Event.ON_RESUME -> {

                        // The container is hidden when ads cannot be requested or an app-open ad
                        // is showing, and is shown otherwise if adView exists. For example,
                        // canRequestAds true, isShowOpenAds false and a non-null adView gives a
                        // visible container, even if that AdView never loaded an ad.
                        AdsConstants.apply {
                            if (canRequestAds) {
                                if (isShowOpenAds) {
                                    bannerView?.gone()
                                } else if (adView != null) {
                                    bannerView?.show()
                                } else {
                                    bannerView?.gone()
                                }
                            } else {
                                bannerView?.gone()
                            }
                        }
                        adView?.resume()
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        Log.e(TAG, "onObserverLifecycle: onPause")
                        // Pausing here and resuming above keeps the AdView's own activity in step
                        // with the lifecycle.
                        adView?.pause()
                    }

                    else -> {

                    }

                }
            })
        }
    }


}

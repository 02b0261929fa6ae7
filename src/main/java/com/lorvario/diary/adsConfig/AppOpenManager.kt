/*
 * Watches every activity of the app to notice when the whole app comes back from the background,
 * and on each such return loads one open-app ad and shows it on the activity then in front. Only
 * the lifecycle callbacks update currentActivity, startedActivities and wasInBackground.
 * showAdIfAvailable reads them together with the shared AdsConstants flags, and keeps
 * isShowOpenAds in step while its ad is on screen. Loading and showing happen in one pass, so no
 * ad is kept for a later return.
 */
package com.lorvario.diary.adsConfig

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.lorvario.diary.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Shows an open-app ad each time the app comes back to the foreground. The first start is left to
 * the splash, which shows its own. None is shown to premium users, without ad consent, while an
 * interstitial or the splash is up (isShowAdsInter), on the return from a clicked ad, or when the
 * DI1_Diary_ReturnApp_OpenApp placement is switched off remotely.
 */
class AppOpenManager(private val application: Application) : Application.ActivityLifecycleCallbacks {
    private var currentActivity: Activity? = null
    /**
     * Counts activities between start and stop; 0 means none is visible. Going from screen A to
     * screen B starts B (count 2) before A stops (count 1), so moving inside the app never reaches
     * 0.
     */
    private var startedActivities = 0
    /**
     * Set only by a real trip to the background and cleared by the next start. It is false at
     * launch, so the first start shows nothing here.
     */
    private var wasInBackground = false
    /**
     * Held from the load call until either load callback runs, so a second return during a load is
     * dropped.
     */
    private var isLoadingAd = false

    companion object {
        const val TAG = "app_open_ads"
    }

    /**
     * Only events after construction reach this object, so the count is right only if it is built
     * before any activity starts.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    private fun showAdIfAvailable() {
        // The flag skips exactly one return and is cleared here.
        if (AdsConstants.isClickAds) {
            AdsConstants.isClickAds = false
            return
        }
        if (AdsConstants.isPremium || !AdsConstants.canRequestAds || AdsConstants.isShowAdsInter ||
            AdsConstants.isShowOpenAds || isLoadingAd
        ) return
        val id = AdsConstants.getAdsId(
            application.getString(R.string.admob_open_app_splash_ids),
            AdsConstants.mapsRemoteConfigAds[AdsConstants.ADS_DI1_DIARY_RETURNAPP_OPENAPP]
        )
        if (id.isEmpty()) return

        isLoadingAd = true
        AppOpenAd.load(application, id, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                isLoadingAd = false
                // The app may have gone to the background again while the ad loaded.
                val activity = currentActivity?.takeIf { startedActivities > 0 } ?: return
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                        AdsConstants.isShowOpenAds = true
                    }

                    override fun onAdDismissedFullScreenContent() {
                        AdsConstants.isShowOpenAds = false
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.e(TAG, "onAdFailedToShowFullScreenContent: ${adError.message}")
                        AdsConstants.isShowOpenAds = false
                    }
                }
                ad.show(activity)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.e(TAG, "onAdFailedToLoad: ${loadAdError.message}")
                // Nothing is retried here; the next return to the foreground tries again.
                isLoadingAd = false
            }
        })
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        startedActivities++
        if (startedActivities == 1 && wasInBackground) {
            wasInBackground = false
            showAdIfAvailable()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        if (startedActivities == 0 && !activity.isChangingConfigurations) {
            wasInBackground = true
        }
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The next activity may already be current when an old one is destroyed, so only a
        // matching activity is cleared.
        if (currentActivity == activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}

/*
 * Runs the launch screen. It refreshes the premium flag from billing purchases and gathers ad
 * consent. It then tries to load and show an app-open ad before moving on to the lock dialog,
 * onboarding or home. A main-looper Handler polls in 100 ms steps against a 12 s budget kept in
 * countTime. The ad callbacks, the polls and the lifecycle hooks coordinate through shared flags
 * (isTimeOut, isShowAds, isAdsClose, isPause): onPause defers showing a loaded ad, onStop halts
 * polling, and onResume restarts polling or finishes navigation.
 */
package com.lorvario.diary.ui

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.Purchase
import com.lorvario.diary.R
import com.lorvario.diary.adsConfig.AdsConstants
import com.lorvario.diary.adsConfig.GoogleMobileAdsConsentManager
import com.lorvario.diary.base.BaseFragment
import com.lorvario.diary.databinding.FragmentSplashBinding
import com.lorvario.diary.ui.dialogFragment.LockFmDialog
import com.lorvario.diary.util.FirebaseInstance
import com.lorvario.diary.util.IapCommon
import com.lorvario.diary.util.haveNetworkConnection
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class SplashFragment(private val googleMobileAdsConsentManager: GoogleMobileAdsConsentManager) :
    Hilt_SplashFragment<FragmentSplashBinding>(FragmentSplashBinding::inflate) {

    internal val TAG = "Splash_sc"

    /**
     * Holds a loaded ad until it is dismissed or the splash times out; the onResume poll shows it
     * if it is still set.
     */
    private var appOpenAd: AppOpenAd? = null
    /**
     * Lets requestAds run only once, even if the consent callback fires again.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    /**
     * Milliseconds counted by the polls in timeOut and onResume. It is never reset, so a restarted
     * poll continues from the previous count.
     */
    private var countTime = 0
    var handler: Handler? = null

    /**
     * Set once the ad is on screen; while set, neither poll times out.
     */
    private var isShowAds = false
    /**
     * Set when the shown ad is dismissed, so onResume knows it may navigate after the app returns.
     */
    private var isAdsClose = false

    /**
     * Set when the budget runs out; late load callbacks and showAds then do nothing.
     */
    private var isTimeOut = false

    /**
     * showAds won't display an ad while this is set, and onResume uses it to tell a return from a
     * first resume.
     */
    private var isPause = false

    /**
     * Keeps the lock dialog from being shown a second time when goToNextSc is reached again.
     */
    private var isShowLock = false

    override fun init(view: View) {
        connectBillingClient()
        FirebaseInstance.logEvent("Splash_Show")
        // Stays true for the splash; each navigation branch in goToNextSc sets it back to false.
        AdsConstants.isShowAdsInter = true
        glide.load(R.drawable.splash_bg).into(binding.imgBg)
        initUmpToRequestAds()
    }

    private fun connectBillingClient() {
        Log.d("TAVBCNNVMVMVMMM", prefUtil.isPremium.toString())

        // The stored value is applied at once, so the consent step has a premium state before the
        // asynchronous billing queries answer.
        AdsConstants.isPremium = prefUtil.isPremium
        lifecycleScope.launch(Dispatchers.IO) {
            val tempListPurchase = ArrayList<Purchase>()
            activity?.apply {
                IapCommon.startConnect(prefUtil, this) {
                    IapCommon.queryProductDetails { priceMonth, priceYearly, priceLifetime ->
                        Log.e(TAG, "connectBillingClient: price month = $priceMonth")
                        Log.e(TAG, "connectBillingClient: price yearly = $priceYearly")
                        Log.e(TAG, "connectBillingClient: price lifetime = $priceLifetime")
                    }
                    // The in-app query is nested inside the subscription callback, so initPremium
                    // runs only after both lists are merged.
                    IapCommon.queryPurchasesSubsAsync {
                        Log.d("TAGHBNNFNF", it.size.toString())
                        if (it.isNotEmpty()) {
                            tempListPurchase.addAll(it)
                        }
                        IapCommon.queryPurchasesInAppAsync {
                            if (it.isNotEmpty()) {
                                tempListPurchase.addAll(it)
                            }
                            initPremium(tempListPurchase)
                        }
                    }
                }
            }
        }
    }

    /**
     * Any purchase from either query, whatever its state, marks the user premium; an empty list
     * clears the flag.
     */
    private fun initPremium(list: List<Purchase>) {
        if (list.isEmpty()) {
            prefUtil.isPremium = false
        } else {
            prefUtil.isPremium = true
        }
        AdsConstants.isPremium = prefUtil.isPremium
        Log.e(TAG, "initPremium: " + prefUtil.isPremium)
    }

    private fun initUmpToRequestAds() {
        context?.let {
            // Without network the 12 s poll starts at once, so the splash still leaves if consent
            // or loading stalls; consent is gathered either way.
            if (haveNetworkConnection(it)) FirebaseInstance.logEvent("Splash_Internet") else {
                FirebaseInstance.logEvent("Splash_NoInternet")
                timeOut()
            }
        }
            activity?.let {
            CoroutineScope(Dispatchers.IO).launch {
                    googleMobileAdsConsentManager.gatherConsent(it) { consentError ->
                        activity?.runOnUiThread {
                            // Runs on the UI thread and reads AdsConstants.isPremium as it is now,
                            // which is still the stored value if billing has not answered yet.
                            AdsConstants.canRequestAds = googleMobileAdsConsentManager.canRequestAds
                            Log.d("TABNSBNSS", AdsConstants.canRequestAds.toString())
                            if (googleMobileAdsConsentManager.canRequestAds && !AdsConstants.isPremium) {
                                requestAds(getString(R.string.admob_open_app_splash_ids))
                            }else{
                                goToNextSc()
                            }
                        }
                    }
            }
        }
    }

    private fun requestAds(adUnitId: String) {
        // getAndSet returns the previous value, so every call after the first sees true and
        // returns.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        // The restarted poll keeps countTime. For example, if no-network polling had reached 3000
        // ms, the ad gets the remaining 9000 ms.
        timeOut()

        try {
            // Initialization errors are swallowed so the load is still attempted.
            activity?.let { MobileAds.initialize(it) {} }
        } catch (_: Exception) {
        }

        val request = AdRequest.Builder().build()

        activity?.let {
            AppOpenAd.load(
                it,
                adUnitId,
                request,
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        super.onAdLoaded(ad)
                        Log.d(TAG, "ads loaded")

                        // After a timeout the splash has already navigated, so a late ad is
                        // dropped rather than stored.
                        if (!isTimeOut) {
                            appOpenAd = ad
                            handler?.removeCallbacksAndMessages(null)
                            showAds()
                        }
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        Log.d(TAG, "ads failed ${loadAdError.message}")
                        if (!isTimeOut) {
                            handler?.removeCallbacksAndMessages(null)
                            appOpenAd = null
                            goToNextSc()
                        }
                    }
                }
            )
        }
    }

    fun showAds() {
        // The callback is attached before show so that display, failure and dismissal are all
        // reported.
        appOpenAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isAdsClose = true
                goToNextSc()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                goToNextSc()
            }

            override fun onAdShowedFullScreenContent() {
                // Stops the timeout poll so a long ad view is not cut off and navigated away from.
                isShowAds = true
                handler?.removeCallbacksAndMessages(null)
            }
        }
        // While paused, the ad stays in appOpenAd and the onResume poll shows it later.
        if (!isTimeOut && !isPause) {
            activity?.let {
                appOpenAd!!.show(it)
            }
        }
    }

    // Polls every 100 ms; after 12 s without a shown ad the splash moves on.
    private fun timeOut() {
        // Runs on the main looper, so the flags and navigation are touched only from the UI
        // thread. A polling already started (no network, then an ad request) is stopped, so only
        // one runs.
        handler?.removeCallbacksAndMessages(null)
        handler = Handler(Looper.getMainLooper())
        handler!!.postDelayed(object : Runnable {
            override fun run() {
                // countTime adds the scheduled delay, not measured time, so a busy main thread
                // stretches the real wait beyond 12 s.
                if (countTime >= 12000 && !isShowAds) {
                    FirebaseInstance.logEvent("splash_time_out")
                    isTimeOut = true
                    appOpenAd = null
                    goToNextSc()
                } else {
                    countTime += 100
                    handler!!.postDelayed(this, 100)
                }
            }
        }, 0)
    }

    private fun goToNextSc() {
        // The lock path shows the dialog once. Both its unlock callback and its dismiss-all
        // handler lead to home, never to onboarding.
        if (prefUtil.isEnableLockFeature) {
            if (!isShowLock) {
                isShowLock = true
                val lockFmDialog = LockFmDialog.newInstance(prefUtil){
                    AdsConstants.isShowAdsInter = false
                    navToScreen(R.id.splashFragment, R.id.action_splashFragment_to_homeFragment)
                }
                lockFmDialog.setOnDismissAll {
                    AdsConstants.isShowAdsInter = false
                    lockFmDialog.dismiss()
                    navToScreen(R.id.splashFragment, R.id.action_splashFragment_to_homeFragment)
                }
                lockFmDialog.show(childFragmentManager,"LockFmDialog")
            }
        } else if (prefUtil.isNavOnBoardingSc) {
            AdsConstants.isShowAdsInter = false
            navToScreen(R.id.splashFragment, R.id.action_splashFragment_to_onBoardingFragment)
        } else {
            AdsConstants.isShowAdsInter = false
            navToScreen(R.id.splashFragment, R.id.action_splashFragment_to_homeFragment)
        }
    }

    override fun onSubscribeObserver(view: View) {

    }

    override fun onResume() {
        super.onResume()

        if (isPause) {
            isPause = false
            if (!isShowAds) {
                // Reuses the existing handler, so nothing is posted if no poll was ever started. A
                // loaded ad is shown even after a timeout, because isTimeOut is cleared first.
                handler?.postDelayed(object : Runnable {
                    override fun run() {
                        if (appOpenAd != null) {
                            isTimeOut = false
                            showAds()
                        } else if (countTime >= 12000) {
                            FirebaseInstance.logEvent("splash_time_out")
                            isTimeOut = true
                            goToNextScOnResume()
                        } else {
                            countTime += 100
                            handler?.postDelayed(this, 100)
                        }
                    }
                }, 0)
            } else {
                // The ad was already displayed, so navigation happens here only if it was also
                // closed.
                if (isAdsClose) {
                    goToNextScOnResume()
                }
            }
        }
    }

    private fun goToNextScOnResume() {
        // Adding an observer while the fragment is resumed makes the lifecycle replay ON_RESUME to
        // it at once, so goToNextSc runs now; otherwise it runs at the next resume. The observer
        // is never removed, so later resumes call goToNextSc again.
        this.lifecycle.addObserver(LifecycleEventObserver { _, event ->

            when (event) {

                Lifecycle.Event.ON_RESUME -> {
                    goToNextSc()
                }

                else -> {}
            }
        })
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }

    override fun onStop() {
        super.onStop()
        // Stops any polling while the screen is not visible; a later onResume posts a fresh poll
        // that continues from the current countTime.
        handler?.removeCallbacksAndMessages(null)
    }
}

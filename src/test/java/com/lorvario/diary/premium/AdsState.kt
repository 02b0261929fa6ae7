package com.lorvario.diary.premium

import android.view.View
import android.view.ViewGroup
import com.android.billingclient.api.BillingClient
import com.lorvario.diary.adsConfig.AdmobInterAds
import com.lorvario.diary.adsConfig.AdsConstants

/** Puts back the process-wide ad and billing state that a test of this package may have changed. */
fun resetAdsState() {
    BillingClient.heldPurchases.clear()
    AdsConstants.apply {
        TIME_BASE = 20000L
        isShowOpenAds = false
        isShowAdsInter = false
        isPremium = false
        canRequestAds = false
        isClickAds = false
        mapsRemoteConfigAds.clear()
    }
    AdmobInterAds.mInterstitialAd = null
    AdmobInterAds.isInterstitialLoading = false
    AdmobInterAds.timeStartCount = 0
}

/** True when the view shows an ad placeholder (the stand-in marks it "Advertisement"). */
fun showsAd(view: View?): Boolean = when {
    view == null || !view.isShown -> false
    view.contentDescription == "Advertisement" -> true
    view is ViewGroup -> (0 until view.childCount).any { showsAd(view.getChildAt(it)) }
    else -> false
}

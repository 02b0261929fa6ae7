// Stand-in for the Google Mobile Ads SDK's NativeAdView: holds a native ad's asset views and reports clicks.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var mediaView: MediaView? = null
    var iconView: View? = null
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var priceView: View? = null
    var starRatingView: View? = null
    var storeView: View? = null
    var advertiserView: View? = null

    fun setNativeAd(nativeAd: NativeAd) {
        contentDescription = "Advertisement"
        // Records no impression, unlike the SDK's NativeAdView; clicks reach only these five asset
        // views.
        listOf(headlineView, bodyView, callToActionView, iconView, mediaView).forEach { view ->
            view?.setOnClickListener { nativeAd.recordClick() }
        }
    }
}

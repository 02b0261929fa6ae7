// Stand-in for the Google Mobile Ads SDK's AdView: a banner that shows an "Ad" placeholder once loaded.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var adUnitId: String = ""
    var adListener: AdListener? = null
    private var adSize: AdSize? = null

    fun setAdSize(adSize: AdSize) {
        this.adSize = adSize
    }

    fun loadAd(adRequest: AdRequest) {
        postLoad(adUnitId, {
            val size = adSize
            if (size == null) {
                adListener?.onAdFailedToLoad(LoadAdError(1, "Invalid request: no ad size", AD_DOMAIN))
            } else {
                removeAllViews()
                addView(placeholderLabel(context, 16f).apply {
                    setOnClickListener { adListener?.onAdClicked() }
                }, LayoutParams(LayoutParams.MATCH_PARENT, size.getHeightInPixels(context)))
                adListener?.onAdLoaded()
            }
        }, { adListener?.onAdFailedToLoad(it) })
    }

    /** The placeholder plays nothing, so there is nothing to pause or resume. */
    fun pause() {}

    fun resume() {}

    fun destroy() {
        adListener = null
        removeAllViews()
    }
}

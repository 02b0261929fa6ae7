// Stand-in for the Google Mobile Ads SDK's NativeAd: a placeholder ad with a headline, body, button and media.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.PLACEHOLDER_COLOR

class NativeAd internal constructor(private val onClick: () -> Unit) {
    /**
     * Fixed placeholder assets, unlike the SDK, where each loaded ad carries the advertiser's own.
     */
    val headline: String? = "Ad"
    val body: String? = "Sponsored placeholder"
    val callToAction: String? = "Open"
    val icon: Image? = null
    val price: String? = null
    val store: String? = null
    val starRating: Double? = null
    val advertiser: String? = null
    var mediaContent: MediaContent? = MediaContent(ColorDrawable(PLACEHOLDER_COLOR))
        private set

    internal fun recordClick() = onClick()

    fun destroy() {
        mediaContent = null
    }

    class Image(val drawable: Drawable?)

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

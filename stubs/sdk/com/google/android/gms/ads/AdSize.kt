// Stand-in for the Google Mobile Ads SDK's AdSize: a banner's size in dp.
package com.google.android.gms.ads

import android.content.Context

class AdSize(val width: Int, val height: Int) {

    fun getHeightInPixels(context: Context): Int =
        (height * context.resources.displayMetrics.density + 0.5f).toInt()

    companion object {
        @JvmField
        val BANNER = AdSize(320, 50)

        /** A full-width banner, 90 dp high on tablet widths and 50 dp otherwise. */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int): AdSize =
            AdSize(width, if (width >= 728) 90 else 50)
    }
}

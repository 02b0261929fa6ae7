// Stand-in for the Google Mobile Ads SDK's MediaView: shows a native ad's placeholder media.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.MediaContent

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun setMediaContent(mediaContent: MediaContent?) {
        background = mediaContent?.mainImage
    }
}

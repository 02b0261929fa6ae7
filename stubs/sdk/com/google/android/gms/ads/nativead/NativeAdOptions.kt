// Stand-in for the Google Mobile Ads SDK's NativeAdOptions: the video options of a native ad request.
package com.google.android.gms.ads.nativead

import com.google.android.gms.ads.VideoOptions

class NativeAdOptions private constructor(val videoOptions: VideoOptions?) {

    class Builder {
        private var videoOptions: VideoOptions? = null

        fun setVideoOptions(videoOptions: VideoOptions): Builder {
            this.videoOptions = videoOptions
            return this
        }

        fun build(): NativeAdOptions = NativeAdOptions(videoOptions)
    }
}

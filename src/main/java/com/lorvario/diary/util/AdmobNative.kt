/*
 * Loads one native ad with the Google Mobile Ads SDK and binds its assets into a NativeAdView.
 * load builds an AdLoader for the given unit id. When an ad arrives it replaces, and destroys, the
 * ad held in currentUnifiedNativeAd, then calls loadSuccess; failures and clicks reach the
 * AdCallBack through the AdListener. show reads whatever currentUnifiedNativeAd holds at that
 * moment. It builds a NativeAdView from either the ad_unified layout or the caller's content,
 * fills it through populateUnifiedNativeAdView, and swaps it into the caller's container. Because
 * that one field is shared, every show call uses the most recently loaded ad, whichever screen
 * asked for it.
 */
package com.lorvario.diary.util

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewParent
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.lorvario.diary.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

object AdmobNative {

    internal const val TAG = "AdmobNative"

    /**
     * Registers each asset view found in adView, copies the matching NativeAd field into it, then
     * binds the ad. The headline view must exist and be a TextView, since it is cast without a
     * null check. The body view must also be a TextView whenever the ad has a body.
     */
    private fun populateUnifiedNativeAdView(
        nativeAd: NativeAd,
        adView: NativeAdView
    ) {
        // The ad_media placeholder can be any ViewGroup. A MediaView is created in code, added to
        // it to fill it, and registered with the ad view. A reused placeholder drops the earlier one.
        val mediaView: ViewGroup? = adView.findViewById(R.id.ad_media)
        if (mediaView != null) {
            mediaView.removeAllViews()
            val mMediaView = MediaView(adView.context)
            mediaView.addView(mMediaView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            adView.mediaView = mMediaView
        }
        // ad_app_icon may be a container or the icon view itself. A ViewGroup gets a fresh
        // ImageView. Any other View is registered as it is and later cast to ImageView, so it must
        // be one.
        val imageView = adView.findViewById<View>(R.id.ad_app_icon)
        if (imageView != null) {
            if (imageView is ViewGroup ) {
                imageView.removeAllViews()
                val mImageView = ImageView(adView.context)
                imageView.addView(mImageView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                adView.iconView = mImageView
            }else{
                adView.iconView = imageView

            }
        }

        // Lookups that find no view leave that slot null, and the optional-asset blocks below then
        // skip it.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        // Some assets are guaranteed to be in every NativeAd.
        (adView.headlineView as TextView).text = nativeAd.headline
        // Safe-called, so a layout without ad_media shows no media.
        adView.mediaView?.setMediaContent(nativeAd.mediaContent)
        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.body == null) {
            // INVISIBLE keeps the body's space, so the layout does not shift between ads that have
            // a body and ads that don't.
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (adView.callToActionView != null){
            if (nativeAd.callToAction == null) {
                adView.callToActionView?.visibility = View.INVISIBLE
            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                // The view must be a TextView or a subclass such as Button; any other type fails
                // the cast.
                if (adView.callToActionView is Button) {
                    (adView.callToActionView as Button).text = nativeAd.callToAction
                } else {
                    (adView.callToActionView as TextView).text = nativeAd.callToAction
                }
            }
        }


        // Each optional asset follows one pattern: no view in the layout means nothing happens, no
        // asset means the view is hidden, and otherwise the view is filled and shown.
        if (adView.iconView == null) {

        } else if (nativeAd.icon == null) {
            // The icon uses GONE rather than INVISIBLE, so a missing icon gives up its space.
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }
        if (adView.priceView == null) {

        } else if (nativeAd.price == null) {
            adView.priceView?.visibility = View.INVISIBLE
        } else {
            adView.priceView?.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }
        if (adView.storeView == null) {

        } else if (nativeAd.store == null) {
            adView.storeView?.visibility = View.INVISIBLE
        } else {
            adView.storeView?.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }
        // starRating is a Double and is converted for the RatingBar; the view must be a RatingBar
        // or the cast fails.
        if (adView.starRatingView == null) {

        } else if (nativeAd.starRating == null) {
            adView.starRatingView?.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView?.visibility = View.VISIBLE
        }

        if (adView.advertiserView == null) {

        } else if (nativeAd.advertiser == null) {
            adView.advertiserView?.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView?.visibility = View.VISIBLE
        }


        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)
    }

    /**
     * Each call builds a new AdLoader and sends one request. If two loads overlap, the one that
     * arrives last ends up in currentUnifiedNativeAd.
     */
    fun load(
        activity: Activity,
        adCallBack: AdCallBack,
        id: String
    ) {
        // The loader receives the application context, not the Activity.
        val adLoaderBuilder = AdLoader.Builder(activity.applicationContext, id)

        adLoaderBuilder.forNativeAd { unifiedNativeAd ->
            Log.d(TAG, "load: ")
            if (currentUnifiedNativeAd != null) {
                currentUnifiedNativeAd?.destroy()
            }
            currentUnifiedNativeAd?.destroy()
            // Only the newest ad is kept; the old one is destroyed before the reference moves.
            currentUnifiedNativeAd = unifiedNativeAd
            // loadSuccess runs after the ad is stored, so calling show from inside it finds the
            // new ad.
            adCallBack.loadSuccess()
        }
        // Video assets start muted.
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        // withNativeAdOptions and withAdListener configure the same builder, so both apply to
        // adLoader.
        adLoaderBuilder.withNativeAdOptions(adOptions)
        val adLoader = adLoaderBuilder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d(TAG, "onAdFailedToLoad: " + loadAdError.code + " " + loadAdError.message)
                // A failed load leaves currentUnifiedNativeAd unchanged, so a later show still
                // displays the previous ad, if there was one.
                adCallBack.onAdFailToLoad()
            }

            // Nothing is reported here; success is signalled from the forNativeAd callback
            // instead.
            override fun onAdLoaded() {
                super.onAdLoaded()

            }

            override fun onAdClicked() {
                super.onAdClicked()
                adCallBack.onAdClick()
            }
        }).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * layoutNative is the container that receives the ad. layoutContentAds, if given, is the
     * caller's own ad layout, and it must contain the same asset ids that
     * populateUnifiedNativeAdView looks up.
     */
    fun show(
        activity: Activity,
        layoutNative: ViewGroup?,
        layoutContentAds: View?,
    ): Boolean {
        Log.d(TAG, "show: ${layoutNative == null}")
        // A null container is the only case that returns false.
        if (layoutNative == null) return false

        val adView: NativeAdView
        if (layoutContentAds == null) {
            // The root of ad_unified must be a NativeAdView, or this cast throws.
            adView = LayoutInflater.from(activity)
                .inflate(R.layout.ad_unified, null) as NativeAdView
            // With no ad yet, the inflated view is dropped and the container keeps its current
            // content.
            currentUnifiedNativeAd?.let {
                populateUnifiedNativeAdView(it, adView)
                // Clearing first replaces any earlier ad or placeholder in the container.
                layoutNative.removeAllViews()
                layoutNative.addView(adView)
            }
        } else {
            // Caller-supplied content is wrapped in a new NativeAdView once there is an ad. It is
            // first detached from its current parent, because addView throws for a view that
            // already has one; with no ad it stays where it is.
            adView = NativeAdView(activity)
            val layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
                MATCH_PARENT,
                MATCH_PARENT
            )
            adView.layoutParams = layoutParams

            currentUnifiedNativeAd?.let {
                val parent: ViewParent? = layoutContentAds.parent
                if (parent != null) {
                    (parent as ViewGroup).removeView(layoutContentAds)
                }
                // The content is attached before populating, because populateUnifiedNativeAdView
                // finds asset views with adView.findViewById.
                adView.addView(layoutContentAds)
                populateUnifiedNativeAdView(it, adView)
                layoutNative.removeAllViews()
                layoutNative.addView(adView)
            }
        }
        // Returns true even when no ad was available and nothing was shown.
        return true
    }

    /**
     * Set only by load's callback. It is public, so any caller can read or clear it.
     */
    var currentUnifiedNativeAd: NativeAd? = null
    interface AdCallBack {
        fun loadSuccess()
        fun onAdFailToLoad()
        fun onAdClick()
    }

}

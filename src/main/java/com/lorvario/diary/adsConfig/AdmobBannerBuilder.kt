/*
 * Collects the settings for one banner ad through chained setters, each storing its argument and
 * returning the same builder, then build hands all of them to AdmobBanner and starts loading and
 * showing at once. Setters may be called in any order or skipped; a skipped value keeps its
 * default of null, an empty string or a no-op action.
 */
package com.lorvario.diary.adsConfig

import android.app.Activity
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

class AdmobBannerBuilder {

    private var context: Activity? = null
    private var lifecycle: Lifecycle? = null
    private var idDefault: String = ""
    private var adsUnitName: String = ""
    private var collapsePosition: String = ""
    private var actionNavToIapSc: () -> Unit = {}
    private var bannerView: ViewGroup? = null

    fun setActivity(context: Activity?): AdmobBannerBuilder {
        this.context = context
        return this
    }

    fun setIdDefaultBanner(id: String): AdmobBannerBuilder {
        this.idDefault = id
        return this
    }

    fun setAdsUnitName(name: String): AdmobBannerBuilder {
        this.adsUnitName = name
        return this
    }

    fun setCollapsePos(position: String): AdmobBannerBuilder {
        this.collapsePosition = position
        return this
    }

    fun setBannerView(view: ViewGroup): AdmobBannerBuilder {
        this.bannerView = view
        return this
    }

    fun setLifecycle(lifecycle: Lifecycle): AdmobBannerBuilder {
        this.lifecycle = lifecycle
        return this
    }

    fun setActiveNavToIap(action: () -> Unit): AdmobBannerBuilder {
        this.actionNavToIapSc = action
        return this
    }


    /**
     * Each call creates a new AdmobBanner from the current values, so calling build twice starts
     * two separate loads.
     */
    fun build() {
        val admobBanner = AdmobBanner(
            context, idDefault, adsUnitName, collapsePosition, bannerView, lifecycle, actionNavToIapSc
        )
        admobBanner.loadAndShowBannerAds()
    }

}

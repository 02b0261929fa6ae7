package com.lorvario.diary.adsConfig

import com.lorvario.diary.model.AdsRemoteConfig

object AdsConstants {
    const val ADS_DI1_DIARY_SPLASH_OPENAPP = "DI1_Diary_Splash_OpenApp"
    const val ADS_DI1_DIARY_RETURNAPP_OPENAPP = "DI1_Diary_ReturnApp_OpenApp"
    const val ADS_DI1_DIARY_WRITESAVE_INTER = "DI1_Diary_WriteSave_Inter"
    const val ADS_DI1_DIARY_WRITEBACK_INTER = "DI1_Diary_WriteBack_Inter"
    const val ADS_DI1_DIARY_WRITE_BANNER = "DI1_Diary_Write_Banner"
    const val ADS_DI1_DIARY_MAIN_BANNER = "DI1_Diary_Main_Banner"

    /**
     * Minimum gap in milliseconds after a dismissed interstitial before the next one counts as
     * loaded; 20000 is 20 seconds.
     */
    var TIME_BASE = 20000L
    var isShowOpenAds = false
    var isShowAdsInter = false
    var isPremium = false
    var canRequestAds: Boolean = false
    var isClickAds: Boolean = false
    val mapsRemoteConfigAds = mutableMapOf<String, AdsRemoteConfig>()

    /**
     * Setting isPremium here makes isInterstitialLoaded return false from then on.
     */
    fun reset() {
        isPremium = true
    }

    /**
     * An empty result marks an ad switched off remotely. A missing config instead falls back to
     * idDefault.
     */
    fun getAdsId(idDefault: String, ads: AdsRemoteConfig?): String {

        // if there is no remote config for the ads, use the default ADS id.
        if (ads == null) {
            return idDefault
        }
        // if the ads off, so set ID's ads to empty.
        if (!ads.isOn) {
            return ""
        }

        return ads.id
    }
}

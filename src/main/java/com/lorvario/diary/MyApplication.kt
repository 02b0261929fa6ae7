/*
 * Initializes Firebase and analytics when the process starts, reads ad settings from Remote Config
 * in debug builds only, then creates the app-open ad manager. Remote values go into the shared
 * AdsConstants object: a JSON list from "rmcf_ads" is stored in mapsRemoteConfigAds, keyed by
 * spaceName, and a positive "rmcf_timebase" goes into TIME_BASE. The first fetch and every live
 * config update run the same two readers, so newer values overwrite older entries.
 */
package com.lorvario.diary

import android.app.Application
import android.util.Log
import com.lorvario.diary.adsConfig.AdsConstants
import com.lorvario.diary.adsConfig.AppOpenManager
import com.lorvario.diary.model.AdsRemoteConfig
import com.lorvario.diary.util.FirebaseInstance
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MyApplication : Hilt_MyApplication() {
    private var appOpenManager: AppOpenManager? = null

    override fun onCreate() {
        super.onCreate()
        // FirebaseApp must be initialized before the analytics and Remote Config instances are
        // requested below.
        FirebaseApp.initializeApp(this)

        FirebaseInstance.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Release builds skip Remote Config entirely and leave AdsConstants as it is.
        if (BuildConfig.DEBUG)
            getRemoteConfigAds()

        // The remote fetch is asynchronous, so this manager can be created before the remote
        // values reach AdsConstants.
        appOpenManager = AppOpenManager(this)
    }


    private fun getRemoteConfigAds() {
        val remoteConfig = Firebase.remoteConfig
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            // Fetches made within an hour of the previous one are served from the cached values,
            // not from the server.
            minimumFetchIntervalInSeconds = 3600
        })
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    try {
                        getListRemoteConfigAds(remoteConfig)
                        getTimeBase(remoteConfig)
                    } catch (_: Exception) {

                    }
                }
            }

        // When new values are pushed, they are activated and then both keys are read again. The
        // completion listener runs whether or not activation succeeded.
        remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {

                try {
                    val task = remoteConfig.activate()
                    task.addOnCompleteListener {
                        getListRemoteConfigAds(remoteConfig)
                        getTimeBase(remoteConfig)
                    }
                } catch (_: Exception) {

                }

            }

            override fun onError(error: FirebaseRemoteConfigException) {
                Log.e("FirebaseRemoteConfigException", "onError: ${error.message}")
            }
        })
    }

    private fun getTimeBase(remoteConfig: FirebaseRemoteConfig) {
        val timeBase = remoteConfig.getLong("rmcf_timebase")
        // If the key is absent, getLong returns 0, so TIME_BASE keeps its current value; negative
        // values are also ignored.
        if (timeBase > 0) {
            AdsConstants.TIME_BASE = timeBase
        }
    }


    private fun getListRemoteConfigAds(remoteConfig: FirebaseRemoteConfig) {


        val remoteAds = remoteConfig.getString("rmcf_ads")
        val gson = Gson()
        val listAds: List<AdsRemoteConfig>? =
            gson.fromJson(remoteAds, object : TypeToken<List<AdsRemoteConfig?>?>() {}.type)

        // A null parse result stores nothing. A duplicate spaceName keeps the last entry, and keys
        // that are missing from a newer list stay in the map from earlier loads.
        listAds?.forEach {
            AdsConstants.mapsRemoteConfigAds[it.spaceName] = it
        }
        AdsConstants.mapsRemoteConfigAds["DI1_Diary_ReturnApp_OpenApp"]?.isOn
    }

}

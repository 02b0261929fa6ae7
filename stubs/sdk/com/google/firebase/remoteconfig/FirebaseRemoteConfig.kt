// Stand-in for Firebase Remote Config: values come from the JSON object file named by the system property "remoteconfig.file".
package com.google.firebase.remoteconfig

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.io.File

/**
 * A fetch reads the file (key -> value; a value that is not a string is kept as its JSON text), an
 * activate makes the fetched values the ones the getters answer. No property or no file means no
 * values: getString answers "" and getLong 0, the defaults of Remote Config.
 */
class FirebaseRemoteConfig private constructor() {
    private var fetched: Map<String, String>? = null
    private var active: Map<String, String> = emptyMap()
    private var settings: FirebaseRemoteConfigSettings? = null
    private val configUpdateListeners = mutableListOf<ConfigUpdateListener>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> {
        return try {
            fetched = readSource()
            activate()
        } catch (e: Exception) {
            Log.e(TAG, "fetch failed: ${e.message}")
            Tasks.forException(FirebaseRemoteConfigException("Fetch failed: ${e.message}"))
        }
    }

    /** Answers true when fetched values were waiting and are now active. */
    fun activate(): Task<Boolean> {
        val values = fetched ?: return Tasks.forResult(false)
        fetched = null
        active = values
        return Tasks.forResult(true)
    }

    /** Kept for realtime updates, which the local source never sends. */
    fun addOnConfigUpdateListener(listener: ConfigUpdateListener) {
        configUpdateListeners.add(listener)
    }

    fun getString(key: String): String = active[key] ?: ""

    fun getLong(key: String): Long = active[key]?.trim()?.toLongOrNull() ?: 0L

    private fun readSource(): Map<String, String> {
        val path = System.getProperty(SOURCE_PROPERTY) ?: return emptyMap()
        val file = File(path)
        if (!file.isFile) return emptyMap()
        val json = JSONObject(file.readText())
        return json.keys().asSequence().associateWith { json.get(it).toString() }
    }

    companion object {
        private const val TAG = "FirebaseRemoteConfig"
        const val SOURCE_PROPERTY = "remoteconfig.file"
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

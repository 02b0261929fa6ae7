// Stand-in for Firebase Remote Config's ConfigUpdateListener: realtime updates (the stand-in sends none).
package com.google.firebase.remoteconfig

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)

    fun onError(error: FirebaseRemoteConfigException)
}

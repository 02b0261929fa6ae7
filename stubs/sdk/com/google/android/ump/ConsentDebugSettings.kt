// Stand-in for the User Messaging Platform SDK's ConsentDebugSettings: a forced geography and test devices.
package com.google.android.ump

import android.content.Context

/**
 * No stub class takes these; UMP forces the debug geography on test devices.
 */
class ConsentDebugSettings private constructor(val debugGeography: Int, val testDeviceHashedIds: List<String>) {

    object DebugGeography {
        const val DEBUG_GEOGRAPHY_EEA = 1
    }

    class Builder(context: Context) {
        private var debugGeography = 0
        private val testDeviceHashedIds = mutableListOf<String>()

        fun setDebugGeography(debugGeography: Int): Builder {
            this.debugGeography = debugGeography
            return this
        }

        fun addTestDeviceHashedId(hashedId: String): Builder {
            testDeviceHashedIds.add(hashedId)
            return this
        }

        fun build(): ConsentDebugSettings = ConsentDebugSettings(debugGeography, testDeviceHashedIds.toList())
    }
}

/*
 * Holds one ad slot's settings; only isOn can change after construction.
 */
package com.lorvario.diary.model

data class AdsRemoteConfig(
    val spaceName: String,
    val adsType: String,
    var isOn: Boolean,
    val isChange: Boolean,
    val isCollapse: Boolean,
    val id: String

)

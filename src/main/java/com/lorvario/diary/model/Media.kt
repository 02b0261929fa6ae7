/*
 * Describes one media file: location, folder, size, creation time, duration and selection state.
 */
package com.lorvario.diary.model

/**
 * Callers may omit isSelected and count, which default to false and zero.
 */
data class Media(
    var id: Int,
    var name: String,
    var isImage: String,
    var fileExt: String,
    var uri: String,
    var path: String,
    var pathFolder: String,
    var size: Long,
    var idFolder: Long,
    var timeCreated: Long,
    var duration: Long,
    var isSelected: Boolean = false,
    var count: Int = 0
)

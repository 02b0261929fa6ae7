/*
 * Groups media items under one folder id and path.
 */
package com.lorvario.diary.model

data class MediaFolder(
    var idFolder: Long,
    var path: String,
    var mediaList: List<Media>
) {
    val nameFolder: String
        get() {
            // Example: "/sdcard/Pictures/" becomes "Pictures"; dropping the trailing slash first
            // keeps the last piece from being empty.
            return path.removeSuffix("/").split("/").last()
        }
}

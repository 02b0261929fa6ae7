/*
 * Names a mood state, with an optional resource id or url, both null by default.
 */
package com.lorvario.diary.model

data class Mood(
    var stateMood: String,
    var resource: Int? = null,
    var url: String? = null
)

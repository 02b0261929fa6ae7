/*
 * Process-wide bus for picked diary backgrounds. publishEvent suspends until every current
 * collector of state has received the value. With no replay, collectors that start later miss
 * earlier picks.
 */
package com.lorvario.diary.util

import com.lorvario.diary.model.DiaryBg
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object BgSelectedFlow {
    private val _state = MutableSharedFlow<DiaryBg>()
    val state: SharedFlow<DiaryBg> = _state.asSharedFlow()

    suspend fun publishEvent(state: DiaryBg) {
        _state.emit(state)
    }
}

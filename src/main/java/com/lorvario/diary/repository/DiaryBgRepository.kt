/*
 * Fetches diary backgrounds from the API, seeds the local Room table with them only when it is
 * empty, and reports the result as a flow that emits Loading, then Success or Error.
 */
package com.lorvario.diary.repository

import com.lorvario.diary.model.DiaryBg
import com.lorvario.diary.retrofit.ApiRetrofit
import com.lorvario.diary.retrofit.mapper.DiaryBgNetWorkMapper
import com.lorvario.diary.room.dao.DiaryBgDao
import com.lorvario.diary.room.mappers.DiaryBgEntityMapper
import com.lorvario.diary.util.DataState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DiaryBgRepository @Inject constructor(
    private val retrofit: ApiRetrofit,
    private val diaryBgNetWorkMapper: DiaryBgNetWorkMapper,
    private val diaryBgDao: DiaryBgDao,
    private val diaryBgEntityMapper: DiaryBgEntityMapper
) {

    suspend fun synDiaryBg(): Flow<DataState<List<DiaryBg>>> = flow {
        emit(DataState.Loading)
        try {
            val diaryBgsNetWork = retrofit.getDiaryBackground()
            val diaryBgs = diaryBgDao.getAllDiaryBg()
            val diaryBgsDomain: List<DiaryBg> = diaryBgNetWorkMapper.mapFromList(diaryBgsNetWork)
            // Existing rows are kept and the fetched list is dropped. The fetch still runs first,
            // so a network failure yields Error even when rows are cached.
            if (diaryBgs.isEmpty()) {
                diaryBgDao.insertListDiaryBgs(diaryBgEntityMapper.mapToList(diaryBgsDomain))
            }
            // The Success value is reread from the DAO, so it holds the stored rows, not the raw
            // network list.
            val result = diaryBgEntityMapper.mapFromList(diaryBgDao.getAllDiaryBg())
            emit(DataState.Success(result))
        } catch (e: Exception) {
            // Any exception from the fetch, mapping or DAO ends the flow with Error after Loading.
            emit(DataState.Error(e))
        }
    }
}

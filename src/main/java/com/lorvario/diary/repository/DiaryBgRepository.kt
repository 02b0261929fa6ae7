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
            // Fetches on every call; if this throws, stored rows are skipped and only Error
            // follows.
            val list = retrofit.getDiaryBackground()
            val array = diaryBgDao.getAllDiaryBg()
            val listData: List<DiaryBg> = diaryBgNetWorkMapper.mapFromList(list)
            // Seeds the table only when empty; once rows exist, fetched backgrounds are mapped but
            // never stored.
            if (array.isEmpty()) {
                diaryBgDao.insertListDiaryBgs(diaryBgEntityMapper.mapToList(listData))
            }
            // Emits the stored rows, not the fetched list.
            val listDiray = diaryBgEntityMapper.mapFromList(diaryBgDao.getAllDiaryBg())
            emit(DataState.Success(listDiray))
        } catch (e: Exception) {
            emit(DataState.Error(e))
        }
    }
}

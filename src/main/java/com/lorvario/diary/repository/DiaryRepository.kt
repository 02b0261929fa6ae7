/*
 * Converts between Diary models and their stored entities through the mapper and hands them to the
 * DAO. Every operation catches any exception: writes log it and return nothing, lookups return
 * null, and the sync flow reports it as an Error state.
 */
package com.lorvario.diary.repository

import android.util.Log
import com.lorvario.diary.model.diary.Diary
import com.lorvario.diary.room.dao.DiaryDao
import com.lorvario.diary.room.mappers.DiaryMapper
import com.lorvario.diary.util.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DiaryRepository (
    private val diaryDao: DiaryDao,
    private val diaryMapper: DiaryMapper
    ){
    private val TAG : String = "DiaryRepository"

    /**
     * Returns the DAO's Long result, or null when mapping or insertion throws.
     */
    suspend fun insertDiary (diary: Diary):Long?{
        return try {
            diaryDao.insertDiary(diaryMapper.mapToEntity(diary))
        }catch (e:Exception){
            Log.e(TAG, "insertDiary: ${e.message}")
            null
        }
    }

    suspend fun getDiary (id:Long,identity:String):Diary?{
        return try {
            // Loads every row for id and keeps the first whose content identity equals identity;
            // rows with null content never match, and no match gives null without logging.
            diaryDao.getListDiary(id).firstOrNull{
                it.diaryContent?.diaryIdentity == identity
            }?.let {
                diaryMapper.mapFromEntity(it)
            }
        }catch (e:Exception){
            Log.e(TAG, "getDiary: ${e.message}")
            null
        }
    }

    suspend fun updateDiary (diary: Diary){
        try {
            diaryDao.updateDiary(diaryMapper.mapToEntity(diary))
        }catch (e:Exception){
            Log.e(TAG, "updateDiary: ${e.message}")
        }
    }

    /**
     * Unlike the overload above, a failure here returns null without logging anything.
     */
    suspend fun getDiary (id:Long):Diary?{
        return try {
            diaryMapper.mapFromEntity(diaryDao.getDiary(id))
        }catch (e:Exception){
            null
        }
    }
    suspend fun deleteDiary(diary: Diary){
        try {
            diaryDao.deleteDiary(diaryMapper.mapToEntity(diary))
        }catch (e:Exception){
            Log.e(TAG, "deleteDiary: ${e.message}")
        }
    }
    /**
     * The whole list is mapped before the DAO call, so a mapping failure skips the delete and is
     * only logged.
     */
    suspend fun deleteDiaries(diaries: List<Diary>){
        try {
            diaryDao.deleteDiaries(diaryMapper.mapToList(diaries))
        }catch (e:Exception){
            Log.e(TAG, "deleteDiaries: ${e.message}")
        }
    }

    suspend fun insertListDiary (list:List<Diary>){
        try {
            val entities = diaryMapper.mapToList(list)
            diaryDao.insertListDiary(entities)
        }catch (e:Exception){
            Log.e(TAG, "insertListDiary: ${e.message}")
        }
    }

    /**
     * Cold flow that does no work until collected; each collection emits Loading first, then
     * Success with the full mapped list or Error carrying the exception.
     */
    suspend fun synDiary ():Flow<DataState<List<Diary>>> = flow {
        emit(DataState.Loading)
        try {
            val diaries = diaryMapper.mapFromList(diaryDao.getAllDiary())
            emit(DataState.Success(diaries))
        }catch (e:Exception){
            emit(DataState.Error(e))
        }
    }

}

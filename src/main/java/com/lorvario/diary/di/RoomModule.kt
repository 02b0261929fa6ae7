/*
 * Hilt module that opens one Room database named "diary_db" and hands out its three DAOs. Each DAO
 * provider takes the database as a parameter, so Hilt builds the database first. Because every
 * binding is a singleton, all DAOs come from that single database instance.
 */
package com.lorvario.diary.di

import android.content.Context
import androidx.room.Room
import com.lorvario.diary.room.dao.CategoryBgDao
import com.lorvario.diary.room.dao.DiaryBgDao
import com.lorvario.diary.room.dao.DiaryDao
import com.lorvario.diary.room.database.DiaryDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RoomModule {

    @Singleton
    @Provides
    fun provideDiaryDatabase(@ApplicationContext context: Context):DiaryDatabase{
        // Built with the application context, so the long-lived database holds no Activity.
        return Room.databaseBuilder(context, DiaryDatabase::class.java, "diary_db").build()
    }

    @Singleton
    @Provides
    fun provideDiaryDao( diaryDatabase: DiaryDatabase): DiaryDao {
        return diaryDatabase.diaryDao
    }
    @Singleton
    @Provides
    fun provideCategoryBgDao( diaryDatabase: DiaryDatabase): CategoryBgDao = diaryDatabase.categoryBgDao


    @Singleton
    @Provides
    fun provideDiaryBgDao( diaryDatabase: DiaryDatabase): DiaryBgDao = diaryDatabase.diaryBgDao


}

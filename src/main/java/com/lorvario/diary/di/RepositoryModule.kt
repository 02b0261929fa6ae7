/*
 * Hilt module that builds one app-wide instance of each of three repositories from DAOs, mappers
 * and an ApiRetrofit that Hilt supplies from other bindings. The diary repository gets only a Room
 * DAO and its mapper. The two background repositories each combine the Retrofit API and its
 * network mapper with a Room DAO and its entity mapper. Every provider is @Singleton in
 * SingletonComponent, so all injection sites share one instance per repository for the
 * application's lifetime.
 */
package com.lorvario.diary.di

import com.lorvario.diary.repository.CategoryBgRepository
import com.lorvario.diary.repository.DiaryBgRepository
import com.lorvario.diary.repository.DiaryRepository
import com.lorvario.diary.retrofit.ApiRetrofit
import com.lorvario.diary.retrofit.mapper.CategoryBgNetWorkMapper
import com.lorvario.diary.retrofit.mapper.DiaryBgNetWorkMapper
import com.lorvario.diary.room.dao.CategoryBgDao
import com.lorvario.diary.room.dao.DiaryBgDao
import com.lorvario.diary.room.dao.DiaryDao
import com.lorvario.diary.room.mappers.CategoryBgEntityMapper
import com.lorvario.diary.room.mappers.DiaryBgEntityMapper
import com.lorvario.diary.room.mappers.DiaryMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {


    @Singleton
    @Provides
    fun provideDiaryRepository(
        diaryDao: DiaryDao,
        diaryMapper: DiaryMapper,
    ):DiaryRepository {
        return DiaryRepository(diaryDao = diaryDao, diaryMapper = diaryMapper)
    }

 @Singleton
    @Provides
    fun provideCategoryBgRepository(
        retrofit: ApiRetrofit,
        categoryBgNetWorkMapper: CategoryBgNetWorkMapper,
        categoryBgDao: CategoryBgDao,
        categoryBgEntityMapper: CategoryBgEntityMapper
    ):CategoryBgRepository {
        // Named arguments bind by parameter name, so reordering the constructor's parameters does
        // not silently swap these same-shaped dependencies.
        return CategoryBgRepository(retrofit = retrofit,
            categoryBgNetWorkMapper=categoryBgNetWorkMapper,
            categoryBgDao = categoryBgDao,
            categoryBgEntityMapper=categoryBgEntityMapper)
    }

    @Singleton
    @Provides
    fun provideDiaryBgRepository(
        retrofit: ApiRetrofit,
        diaryBgNetWorkMapper: DiaryBgNetWorkMapper,
        diaryBgDao: DiaryBgDao,
        diaryBgEntityMapper: DiaryBgEntityMapper
    ):DiaryBgRepository {
        return DiaryBgRepository(retrofit = retrofit,
            diaryBgNetWorkMapper=diaryBgNetWorkMapper,
            diaryBgDao = diaryBgDao,
            diaryBgEntityMapper=diaryBgEntityMapper)
    }

}

package com.lorvario.diary.di;

import com.lorvario.diary.room.dao.DiaryDao;
import com.lorvario.diary.room.database.DiaryDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DiaryDao from the DiaryDatabase. Which database instance is used depends on the binding
 * behind diaryDatabaseProvider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomModule_ProvideDiaryDaoFactory implements Factory<DiaryDao> {
  private final Provider<DiaryDatabase> diaryDatabaseProvider;

  public RoomModule_ProvideDiaryDaoFactory(Provider<DiaryDatabase> diaryDatabaseProvider) {
    this.diaryDatabaseProvider = diaryDatabaseProvider;
  }

  @Override
  public DiaryDao get() {
    // Resolves the database and calls the module on each request. No DAO is cached here.
    return provideDiaryDao(diaryDatabaseProvider.get());
  }

  public static RoomModule_ProvideDiaryDaoFactory create(
      Provider<DiaryDatabase> diaryDatabaseProvider) {
    return new RoomModule_ProvideDiaryDaoFactory(diaryDatabaseProvider);
  }

  public static DiaryDao provideDiaryDao(DiaryDatabase diaryDatabase) {
    // A null DAO from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideDiaryDao(diaryDatabase));
  }
}

package com.lorvario.diary.di;

import com.lorvario.diary.room.dao.DiaryBgDao;
import com.lorvario.diary.room.database.DiaryDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DiaryBgDao from the DiaryDatabase. Whether calls share a database depends on the
 * binding behind diaryDatabaseProvider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomModule_ProvideDiaryBgDaoFactory implements Factory<DiaryBgDao> {
  private final Provider<DiaryDatabase> diaryDatabaseProvider;

  public RoomModule_ProvideDiaryBgDaoFactory(Provider<DiaryDatabase> diaryDatabaseProvider) {
    this.diaryDatabaseProvider = diaryDatabaseProvider;
  }

  @Override
  public DiaryBgDao get() {
    // Every call resolves the database and asks the module again. This class keeps no DAO.
    return provideDiaryBgDao(diaryDatabaseProvider.get());
  }

  public static RoomModule_ProvideDiaryBgDaoFactory create(
      Provider<DiaryDatabase> diaryDatabaseProvider) {
    return new RoomModule_ProvideDiaryBgDaoFactory(diaryDatabaseProvider);
  }

  public static DiaryBgDao provideDiaryBgDao(DiaryDatabase diaryDatabase) {
    // A null DAO from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideDiaryBgDao(diaryDatabase));
  }
}

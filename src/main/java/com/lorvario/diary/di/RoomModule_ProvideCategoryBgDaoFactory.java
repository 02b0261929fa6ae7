package com.lorvario.diary.di;

import com.lorvario.diary.room.dao.CategoryBgDao;
import com.lorvario.diary.room.database.DiaryDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CategoryBgDao from the DiaryDatabase. Whether DAOs share one database depends on how
 * diaryDatabaseProvider is bound.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomModule_ProvideCategoryBgDaoFactory implements Factory<CategoryBgDao> {
  private final Provider<DiaryDatabase> diaryDatabaseProvider;

  public RoomModule_ProvideCategoryBgDaoFactory(Provider<DiaryDatabase> diaryDatabaseProvider) {
    this.diaryDatabaseProvider = diaryDatabaseProvider;
  }

  @Override
  public CategoryBgDao get() {
    // Each call resolves the database provider and asks the module for a DAO. Nothing is kept
    // here.
    return provideCategoryBgDao(diaryDatabaseProvider.get());
  }

  public static RoomModule_ProvideCategoryBgDaoFactory create(
      Provider<DiaryDatabase> diaryDatabaseProvider) {
    return new RoomModule_ProvideCategoryBgDaoFactory(diaryDatabaseProvider);
  }

  public static CategoryBgDao provideCategoryBgDao(DiaryDatabase diaryDatabase) {
    // A null DAO from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideCategoryBgDao(diaryDatabase));
  }
}

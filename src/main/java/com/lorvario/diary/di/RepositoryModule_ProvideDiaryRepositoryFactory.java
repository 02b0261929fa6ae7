package com.lorvario.diary.di;

import com.lorvario.diary.repository.DiaryRepository;
import com.lorvario.diary.room.dao.DiaryDao;
import com.lorvario.diary.room.mappers.DiaryMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DiaryRepository from RepositoryModule using only the DAO and mapper, with no network
 * dependency.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideDiaryRepositoryFactory implements Factory<DiaryRepository> {
  private final Provider<DiaryDao> diaryDaoProvider;

  private final Provider<DiaryMapper> diaryMapperProvider;

  public RepositoryModule_ProvideDiaryRepositoryFactory(Provider<DiaryDao> diaryDaoProvider,
      Provider<DiaryMapper> diaryMapperProvider) {
    this.diaryDaoProvider = diaryDaoProvider;
    this.diaryMapperProvider = diaryMapperProvider;
  }

  @Override
  public DiaryRepository get() {
    // Resolves the DAO first, then the mapper, on every call. Nothing is cached here.
    return provideDiaryRepository(diaryDaoProvider.get(), diaryMapperProvider.get());
  }

  public static RepositoryModule_ProvideDiaryRepositoryFactory create(
      Provider<DiaryDao> diaryDaoProvider, Provider<DiaryMapper> diaryMapperProvider) {
    return new RepositoryModule_ProvideDiaryRepositoryFactory(diaryDaoProvider, diaryMapperProvider);
  }

  public static DiaryRepository provideDiaryRepository(DiaryDao diaryDao,
      DiaryMapper diaryMapper) {
    // A null repository from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDiaryRepository(diaryDao, diaryMapper));
  }
}

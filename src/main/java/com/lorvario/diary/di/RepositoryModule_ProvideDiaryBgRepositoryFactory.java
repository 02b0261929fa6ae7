package com.lorvario.diary.di;

import com.lorvario.diary.repository.DiaryBgRepository;
import com.lorvario.diary.retrofit.ApiRetrofit;
import com.lorvario.diary.retrofit.mapper.DiaryBgNetWorkMapper;
import com.lorvario.diary.room.dao.DiaryBgDao;
import com.lorvario.diary.room.mappers.DiaryBgEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DiaryBgRepository from RepositoryModule, combining the API client, network mapper, DAO
 * and entity mapper.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideDiaryBgRepositoryFactory implements Factory<DiaryBgRepository> {
  private final Provider<ApiRetrofit> retrofitProvider;

  private final Provider<DiaryBgNetWorkMapper> diaryBgNetWorkMapperProvider;

  private final Provider<DiaryBgDao> diaryBgDaoProvider;

  private final Provider<DiaryBgEntityMapper> diaryBgEntityMapperProvider;

  public RepositoryModule_ProvideDiaryBgRepositoryFactory(Provider<ApiRetrofit> retrofitProvider,
      Provider<DiaryBgNetWorkMapper> diaryBgNetWorkMapperProvider,
      Provider<DiaryBgDao> diaryBgDaoProvider,
      Provider<DiaryBgEntityMapper> diaryBgEntityMapperProvider) {
    this.retrofitProvider = retrofitProvider;
    this.diaryBgNetWorkMapperProvider = diaryBgNetWorkMapperProvider;
    this.diaryBgDaoProvider = diaryBgDaoProvider;
    this.diaryBgEntityMapperProvider = diaryBgEntityMapperProvider;
  }

  @Override
  public DiaryBgRepository get() {
    // Each call resolves all four providers, in argument order, and asks the module for a
    // repository. This class holds no instance between calls.
    return provideDiaryBgRepository(retrofitProvider.get(), diaryBgNetWorkMapperProvider.get(), diaryBgDaoProvider.get(), diaryBgEntityMapperProvider.get());
  }

  public static RepositoryModule_ProvideDiaryBgRepositoryFactory create(
      Provider<ApiRetrofit> retrofitProvider,
      Provider<DiaryBgNetWorkMapper> diaryBgNetWorkMapperProvider,
      Provider<DiaryBgDao> diaryBgDaoProvider,
      Provider<DiaryBgEntityMapper> diaryBgEntityMapperProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new RepositoryModule_ProvideDiaryBgRepositoryFactory(retrofitProvider, diaryBgNetWorkMapperProvider, diaryBgDaoProvider, diaryBgEntityMapperProvider);
  }

  public static DiaryBgRepository provideDiaryBgRepository(ApiRetrofit retrofit,
      DiaryBgNetWorkMapper diaryBgNetWorkMapper, DiaryBgDao diaryBgDao,
      DiaryBgEntityMapper diaryBgEntityMapper) {
    // A null from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDiaryBgRepository(retrofit, diaryBgNetWorkMapper, diaryBgDao, diaryBgEntityMapper));
  }
}

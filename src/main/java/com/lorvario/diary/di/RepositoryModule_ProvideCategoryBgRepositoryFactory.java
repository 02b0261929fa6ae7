package com.lorvario.diary.di;

import com.lorvario.diary.repository.CategoryBgRepository;
import com.lorvario.diary.retrofit.ApiRetrofit;
import com.lorvario.diary.retrofit.mapper.CategoryBgNetWorkMapper;
import com.lorvario.diary.room.dao.CategoryBgDao;
import com.lorvario.diary.room.mappers.CategoryBgEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CategoryBgRepository from RepositoryModule, built from an API client, a network mapper,
 * a DAO and an entity mapper.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideCategoryBgRepositoryFactory implements Factory<CategoryBgRepository> {
  private final Provider<ApiRetrofit> retrofitProvider;

  private final Provider<CategoryBgNetWorkMapper> categoryBgNetWorkMapperProvider;

  private final Provider<CategoryBgDao> categoryBgDaoProvider;

  private final Provider<CategoryBgEntityMapper> categoryBgEntityMapperProvider;

  public RepositoryModule_ProvideCategoryBgRepositoryFactory(
      Provider<ApiRetrofit> retrofitProvider,
      Provider<CategoryBgNetWorkMapper> categoryBgNetWorkMapperProvider,
      Provider<CategoryBgDao> categoryBgDaoProvider,
      Provider<CategoryBgEntityMapper> categoryBgEntityMapperProvider) {
    this.retrofitProvider = retrofitProvider;
    this.categoryBgNetWorkMapperProvider = categoryBgNetWorkMapperProvider;
    this.categoryBgDaoProvider = categoryBgDaoProvider;
    this.categoryBgEntityMapperProvider = categoryBgEntityMapperProvider;
  }

  @Override
  public CategoryBgRepository get() {
    // The four providers are resolved in argument order on each call. An exception from one stops
    // the later ones from being asked, and nothing is cached here.
    return provideCategoryBgRepository(retrofitProvider.get(), categoryBgNetWorkMapperProvider.get(), categoryBgDaoProvider.get(), categoryBgEntityMapperProvider.get());
  }

  public static RepositoryModule_ProvideCategoryBgRepositoryFactory create(
      Provider<ApiRetrofit> retrofitProvider,
      Provider<CategoryBgNetWorkMapper> categoryBgNetWorkMapperProvider,
      Provider<CategoryBgDao> categoryBgDaoProvider,
      Provider<CategoryBgEntityMapper> categoryBgEntityMapperProvider) {
    // Equivalent to the constructor; it keeps the four providers without resolving any of them
    // yet.
    return new RepositoryModule_ProvideCategoryBgRepositoryFactory(retrofitProvider, categoryBgNetWorkMapperProvider, categoryBgDaoProvider, categoryBgEntityMapperProvider);
  }

  public static CategoryBgRepository provideCategoryBgRepository(ApiRetrofit retrofit,
      CategoryBgNetWorkMapper categoryBgNetWorkMapper, CategoryBgDao categoryBgDao,
      CategoryBgEntityMapper categoryBgEntityMapper) {
    // Callers holding the four dependencies can use this directly. A null result from the module
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCategoryBgRepository(retrofit, categoryBgNetWorkMapper, categoryBgDao, categoryBgEntityMapper));
  }
}

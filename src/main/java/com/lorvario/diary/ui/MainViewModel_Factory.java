package com.lorvario.diary.ui;

import com.lorvario.diary.repository.CategoryBgRepository;
import com.lorvario.diary.repository.DiaryBgRepository;
import com.lorvario.diary.repository.DiaryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MainViewModel from three repository providers. Every get() asks each provider again, so
 * sharing repositories depends only on how they are scoped.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<DiaryRepository> diaryRepositoryProvider;

  private final Provider<CategoryBgRepository> categoryBgRepositoryProvider;

  private final Provider<DiaryBgRepository> diaryBgRepositoryProvider;

  public MainViewModel_Factory(Provider<DiaryRepository> diaryRepositoryProvider,
      Provider<CategoryBgRepository> categoryBgRepositoryProvider,
      Provider<DiaryBgRepository> diaryBgRepositoryProvider) {
    this.diaryRepositoryProvider = diaryRepositoryProvider;
    this.categoryBgRepositoryProvider = categoryBgRepositoryProvider;
    this.diaryBgRepositoryProvider = diaryBgRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Arguments follow constructor order: diary, category background, then diary background
    // repository.
    return newInstance(diaryRepositoryProvider.get(), categoryBgRepositoryProvider.get(), diaryBgRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<DiaryRepository> diaryRepositoryProvider,
      Provider<CategoryBgRepository> categoryBgRepositoryProvider,
      Provider<DiaryBgRepository> diaryBgRepositoryProvider) {
    return new MainViewModel_Factory(diaryRepositoryProvider, categoryBgRepositoryProvider, diaryBgRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so the caller supplies the repositories.
   */
  public static MainViewModel newInstance(DiaryRepository diaryRepository,
      CategoryBgRepository categoryBgRepository, DiaryBgRepository diaryBgRepository) {
    return new MainViewModel(diaryRepository, categoryBgRepository, diaryBgRepository);
  }
}

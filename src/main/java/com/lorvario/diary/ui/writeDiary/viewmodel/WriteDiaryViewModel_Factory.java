package com.lorvario.diary.ui.writeDiary.viewmodel;

import com.lorvario.diary.repository.DiaryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds WriteDiaryViewModel from a DiaryRepository taken from the dependency graph.
 */
public final class WriteDiaryViewModel_Factory implements Factory<WriteDiaryViewModel> {
  private final Provider<DiaryRepository> diaryRepositoryProvider;

  public WriteDiaryViewModel_Factory(Provider<DiaryRepository> diaryRepositoryProvider) {
    this.diaryRepositoryProvider = diaryRepositoryProvider;
  }

  @Override
  public WriteDiaryViewModel get() {
    // The repository is requested on each get(); whether it is shared depends on that provider's
    // binding.
    return newInstance(diaryRepositoryProvider.get());
  }

  public static WriteDiaryViewModel_Factory create(
      Provider<DiaryRepository> diaryRepositoryProvider) {
    return new WriteDiaryViewModel_Factory(diaryRepositoryProvider);
  }

  /**
   * Builds the view model directly from a given repository, without going through the provider.
   */
  public static WriteDiaryViewModel newInstance(DiaryRepository diaryRepository) {
    return new WriteDiaryViewModel(diaryRepository);
  }
}

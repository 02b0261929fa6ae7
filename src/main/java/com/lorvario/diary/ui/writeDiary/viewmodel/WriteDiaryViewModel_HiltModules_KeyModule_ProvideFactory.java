package com.lorvario.diary.ui.writeDiary.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WriteDiaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WriteDiaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from provide() throws NullPointerException here, because a @Provides method may not
    // yield null.
    return Preconditions.checkNotNullFromProvides(WriteDiaryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single instance is created on first use, and class initialization makes that
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final WriteDiaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WriteDiaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

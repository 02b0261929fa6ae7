package com.lorvario.diary.ui.diary.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DiaryViewModel_HiltModules {
  private DiaryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must match KeyModule's string exactly, or Hilt cannot find DiaryViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.lorvario.diary.ui.diary.viewmodel.DiaryViewModel")
    public abstract ViewModel binds(DiaryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey on BindsModule.binds above.
      return "com.lorvario.diary.ui.diary.viewmodel.DiaryViewModel";
    }
  }
}

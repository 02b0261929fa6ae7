package com.lorvario.diary.ui.writeDiary.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WriteDiaryViewModel_HiltModules {
  private WriteDiaryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string KeyModule adds to the set, or the view model cannot be
     * looked up by name.
     */
    @Binds
    @IntoMap
    @StringKey("com.lorvario.diary.ui.writeDiary.viewmodel.WriteDiaryViewModel")
    public abstract ViewModel binds(WriteDiaryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule character for character.
      return "com.lorvario.diary.ui.writeDiary.viewmodel.WriteDiaryViewModel";
    }
  }
}

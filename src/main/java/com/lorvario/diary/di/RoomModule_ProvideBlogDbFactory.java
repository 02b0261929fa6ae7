package com.lorvario.diary.di;

import android.content.Context;

import com.lorvario.diary.room.database.DiaryDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DiaryDatabase through RoomModule.provideBlogDb. Each get() resolves the Context and
 * calls the module again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomModule_ProvideBlogDbFactory implements Factory<DiaryDatabase> {
  private final Provider<Context> contextProvider;

  public RoomModule_ProvideBlogDbFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DiaryDatabase get() {
    return provideBlogDb(contextProvider.get());
  }

  public static RoomModule_ProvideBlogDbFactory create(Provider<Context> contextProvider) {
    return new RoomModule_ProvideBlogDbFactory(contextProvider);
  }

  public static DiaryDatabase provideBlogDb(Context context) {
    // If the module returns null, this throws NullPointerException instead of handing null on.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideBlogDb(context));
  }
}

package com.lorvario.diary;

/** Build constants that Gradle would generate; this build is the debug build. */
public final class BuildConfig {
  public static final boolean DEBUG = true;
}

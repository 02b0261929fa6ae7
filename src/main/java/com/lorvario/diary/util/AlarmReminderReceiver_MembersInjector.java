package com.lorvario.diary.util;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmReminderReceiver_MembersInjector implements MembersInjector<AlarmReminderReceiver> {
  private final Provider<PrefUtil> prefUtilProvider;

  public AlarmReminderReceiver_MembersInjector(Provider<PrefUtil> prefUtilProvider) {
    this.prefUtilProvider = prefUtilProvider;
  }

  public static MembersInjector<AlarmReminderReceiver> create(Provider<PrefUtil> prefUtilProvider) {
    return new AlarmReminderReceiver_MembersInjector(prefUtilProvider);
  }

  @Override
  public void injectMembers(AlarmReminderReceiver instance) {
    // Only sets fields; the receiver instance is created elsewhere before this runs.
    injectPrefUtil(instance, prefUtilProvider.get());
  }

  /**
   * Assigns the field directly, so prefUtil must stay non-private in AlarmReminderReceiver.
   */
  public static void injectPrefUtil(AlarmReminderReceiver instance, PrefUtil prefUtil) {
    instance.prefUtil = prefUtil;
  }
}

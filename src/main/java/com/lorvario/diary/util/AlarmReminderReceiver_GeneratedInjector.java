package com.lorvario.diary.util;

/**
 * Hilt's component implements this to set the injected fields of an AlarmReminderReceiver.
 */
public interface AlarmReminderReceiver_GeneratedInjector {
  void injectAlarmReminderReceiver(AlarmReminderReceiver alarmReminderReceiver);
}

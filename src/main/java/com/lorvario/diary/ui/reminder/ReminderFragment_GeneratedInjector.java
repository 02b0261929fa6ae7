package com.lorvario.diary.ui.reminder;

/**
 * Hilt's component implements this to set the injected fields of a ReminderFragment.
 */
public interface ReminderFragment_GeneratedInjector {
  void injectReminderFragment(ReminderFragment reminderFragment);
}

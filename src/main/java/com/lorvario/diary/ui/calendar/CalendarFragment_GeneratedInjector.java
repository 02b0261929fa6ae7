package com.lorvario.diary.ui.calendar;

/**
 * Hilt's component implements this to fill CalendarFragment's injected fields when attached.
 */
public interface CalendarFragment_GeneratedInjector {
  void injectCalendarFragment(CalendarFragment calendarFragment);
}

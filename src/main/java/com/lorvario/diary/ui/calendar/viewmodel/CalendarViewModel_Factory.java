package com.lorvario.diary.ui.calendar.viewmodel;

import dagger.internal.Factory;

public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  @Override
  public CalendarViewModel get() {
    // Takes no dependencies, so each call returns a new CalendarViewModel.
    return newInstance();
  }

  public static CalendarViewModel_Factory create() {
    // One shared factory, since it holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static CalendarViewModel newInstance() {
    return new CalendarViewModel();
  }

  /**
   * The holder defers creating INSTANCE until create() is first called.
   */
  private static final class InstanceHolder {
    private static final CalendarViewModel_Factory INSTANCE = new CalendarViewModel_Factory();
  }
}

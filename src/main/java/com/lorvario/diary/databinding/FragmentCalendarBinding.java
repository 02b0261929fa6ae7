/*
 * Binds the fragment_calendar layout, whose root is a MotionLayout containing a CalendarView, five
 * RelativeLayouts, a RecyclerView, a TextView and a plain indicator view. inflate builds the tree
 * and calls bind, which resolves nine children by id in a fixed order and stops at the first
 * missing one with a NullPointerException naming it. The root is exposed twice, through getRoot
 * and through the public mlCalendar field, which refer to the same object.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Not looked up by id: bind assigns it the root view, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final MotionLayout mlCalendar;

  @NonNull
  public final RelativeLayout rlCalendar;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlEmptyContent;

  @NonNull
  public final RelativeLayout rlNewDiary;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvDiaries;

  @NonNull
  public final TextView tvNewDiary;

  @NonNull
  public final View vIndicatorTransition;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private FragmentCalendarBinding(@NonNull MotionLayout rootView,
      @NonNull CalendarView calendarView, @NonNull MotionLayout mlCalendar,
      @NonNull RelativeLayout rlCalendar, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlEmptyContent, @NonNull RelativeLayout rlNewDiary,
      @NonNull RelativeLayout rlToolbar, @NonNull RecyclerView rvDiaries,
      @NonNull TextView tvNewDiary, @NonNull View vIndicatorTransition) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.mlCalendar = mlCalendar;
    this.rlCalendar = rlCalendar;
    this.rlContent = rlContent;
    this.rlEmptyContent = rlEmptyContent;
    this.rlNewDiary = rlNewDiary;
    this.rlToolbar = rlToolbar;
    this.rvDiaries = rvDiaries;
    this.tvNewDiary = tvNewDiary;
    this.vIndicatorTransition = vIndicatorTransition;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params; when attachToParent is
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each id is written before its lookup, so after a break the id identifies the first absent
    // view; if rvDiaries were missing, calendarView and the five RelativeLayouts would be found
    // first and the message would name rvDiaries.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot fail on a missing id, but
      // it throws ClassCastException if the root is not a MotionLayout.
      MotionLayout mlCalendar = (MotionLayout) rootView;

      id = R.id.rlCalendar;
      RelativeLayout rlCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rlCalendar == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlEmptyContent;
      RelativeLayout rlEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyContent == null) {
        break missingId;
      }

      id = R.id.rlNewDiary;
      RelativeLayout rlNewDiary = ViewBindings.findChildViewById(rootView, id);
      if (rlNewDiary == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rvDiaries;
      RecyclerView rvDiaries = ViewBindings.findChildViewById(rootView, id);
      if (rvDiaries == null) {
        break missingId;
      }

      id = R.id.tvNewDiary;
      TextView tvNewDiary = ViewBindings.findChildViewById(rootView, id);
      if (tvNewDiary == null) {
        break missingId;
      }

      id = R.id.vIndicatorTransition;
      View vIndicatorTransition = ViewBindings.findChildViewById(rootView, id);
      if (vIndicatorTransition == null) {
        break missingId;
      }

      return new FragmentCalendarBinding((MotionLayout) rootView, calendarView, mlCalendar,
          rlCalendar, rlContent, rlEmptyContent, rlNewDiary, rlToolbar, rvDiaries, tvNewDiary,
          vIndicatorTransition);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

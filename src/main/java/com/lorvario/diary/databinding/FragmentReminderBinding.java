/*
 * Holds typed references to the seventeen child views of the fragment_reminder layout and to its
 * ConstraintLayout root. inflate builds the view tree from the layout and passes its root to bind,
 * while bind can also be called on a tree the caller already inflated. bind looks up each id in a
 * fixed order, stops at the first one it cannot find, and throws; only when all seventeen are
 * found does it call the private constructor, so each public field of a returned binding is
 * non-null. The day-named TextViews are separate fields with no grouping, so code that treats them
 * as a set must list them itself.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;

public final class FragmentReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final LinearLayout lnReminder;

  @NonNull
  public final LinearLayout lnSetReminder;

  @NonNull
  public final LinearLayout lnTime;

  @NonNull
  public final LinearLayout lnToolbar;

  /**
   * Declared as the AndroidX SwitchCompat, so the view with this id in the layout must be a
   * SwitchCompat or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchSkipReminder;

  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvThursday;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvTypeClockHour;

  @NonNull
  public final TextView tvWednesday;

  /**
   * The parameter order must match the argument order used in bind; with many neighbouring
   * parameters of the same type, such as the TextViews, a swap would still compile and would bind
   * the wrong views to the fields.
   */
  private FragmentReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBg,
      @NonNull LinearLayout lnReminder, @NonNull LinearLayout lnSetReminder,
      @NonNull LinearLayout lnTime, @NonNull LinearLayout lnToolbar,
      @NonNull SwitchCompat switchSkipReminder, @NonNull TextView tvFriday,
      @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvMonday,
      @NonNull TextView tvSaturday, @NonNull TextView tvSunday, @NonNull TextView tvThursday,
      @NonNull TextView tvTuesday, @NonNull TextView tvTypeClockHour,
      @NonNull TextView tvWednesday) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.lnReminder = lnReminder;
    this.lnSetReminder = lnSetReminder;
    this.lnTime = lnTime;
    this.lnToolbar = lnToolbar;
    this.switchSkipReminder = switchSkipReminder;
    this.tvFriday = tvFriday;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvMonday = tvMonday;
    this.tvSaturday = tvSaturday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTuesday = tvTuesday;
    this.tvTypeClockHour = tvTypeClockHour;
    this.tvWednesday = tvWednesday;
  }

  /**
   * Returns the root as ConstraintLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is left unattached, so
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated root instead of parent;
    // attachment, if asked for, happens next through addView, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups follow the field order, so the exception names the first absent view in that
    // order; for example, if tvHour and tvSunday are both missing, the block stops at tvHour,
    // leaves id as R.id.tvHour, and tvSunday is never checked.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.lnReminder;
      LinearLayout lnReminder = ViewBindings.findChildViewById(rootView, id);
      if (lnReminder == null) {
        break missingId;
      }

      id = R.id.lnSetReminder;
      LinearLayout lnSetReminder = ViewBindings.findChildViewById(rootView, id);
      if (lnSetReminder == null) {
        break missingId;
      }

      id = R.id.lnTime;
      LinearLayout lnTime = ViewBindings.findChildViewById(rootView, id);
      if (lnTime == null) {
        break missingId;
      }

      id = R.id.lnToolbar;
      LinearLayout lnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lnToolbar == null) {
        break missingId;
      }

      id = R.id.switchSkipReminder;
      // The generic lookup's result is cast to SwitchCompat at this assignment, so a view of
      // another class under this id throws ClassCastException before the null check.
      SwitchCompat switchSkipReminder = ViewBindings.findChildViewById(rootView, id);
      if (switchSkipReminder == null) {
        break missingId;
      }

      id = R.id.tvFriday;
      TextView tvFriday = ViewBindings.findChildViewById(rootView, id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvMonday;
      TextView tvMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tvSaturday;
      TextView tvSaturday = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tvSunday;
      TextView tvSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tvThursday;
      TextView tvThursday = ViewBindings.findChildViewById(rootView, id);
      if (tvThursday == null) {
        break missingId;
      }

      id = R.id.tvTuesday;
      TextView tvTuesday = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tvTypeClockHour;
      TextView tvTypeClockHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeClockHour == null) {
        break missingId;
      }

      id = R.id.tvWednesday;
      TextView tvWednesday = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesday == null) {
        break missingId;
      }

      // Runs only after every lookup above has returned a view; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new FragmentReminderBinding((ConstraintLayout) rootView, ivBack, ivBg, lnReminder,
          lnSetReminder, lnTime, lnToolbar, switchSkipReminder, tvFriday, tvHour, tvMinute,
          tvMonday, tvSaturday, tvSunday, tvThursday, tvTuesday, tvTypeClockHour, tvWednesday);
    }
    // Reached only through a break; getResourceName turns the id left by the failed lookup into a
    // resource name in the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

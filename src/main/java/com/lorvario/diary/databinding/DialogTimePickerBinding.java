/*
 * Binds the dialog_time_picker layout: three RecyclerViews, two text views, a progress bar, a
 * LinearLayout and two plain views, all under a ConstraintLayout root. The inflate overloads
 * create the tree and pass its root to bind. bind checks the nine children in declaration order
 * and stops at the first one missing. The root itself fills two fields, rootView and lnTimePicker,
 * so both fields always hold the same object.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;

public final class DialogTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lnTime;

  /**
   * Not looked up as a child: bind assigns the root view itself, so this field and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout lnTimePicker;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvHour;

  @NonNull
  public final RecyclerView rvHourFormat;

  @NonNull
  public final RecyclerView rvMinute;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Typed only as View, so callers that need a more specific type must cast it themselves.
   */
  @NonNull
  public final View vIndicator1;

  @NonNull
  public final View vIndicator2;

  private DialogTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lnTime, @NonNull ConstraintLayout lnTimePicker,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvHour,
      @NonNull RecyclerView rvHourFormat, @NonNull RecyclerView rvMinute,
      @NonNull TextView tvCancel, @NonNull TextView tvSave, @NonNull View vIndicator1,
      @NonNull View vIndicator2) {
    this.rootView = rootView;
    this.lnTime = lnTime;
    this.lnTimePicker = lnTimePicker;
    this.progressBar = progressBar;
    this.rvHour = rvHour;
    this.rvHourFormat = rvHourFormat;
    this.rvMinute = rvMinute;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.vIndicator1 = vIndicator1;
    this.vIndicator2 = vIndicator2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater give the root suitable layout params; attaching is done
    // separately so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so after a break id names the first missing child; for example,
    // with lnTime, progressBar and rvHour present but rvHourFormat absent, the message names
    // rvHourFormat.
    missingId: {
      id = R.id.lnTime;
      LinearLayout lnTime = ViewBindings.findChildViewById(rootView, id);
      if (lnTime == null) {
        break missingId;
      }

      // The root is reused instead of being searched for, so id is not updated here and no
      // missing-id break can come from this step.
      ConstraintLayout lnTimePicker = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvHour;
      RecyclerView rvHour = ViewBindings.findChildViewById(rootView, id);
      if (rvHour == null) {
        break missingId;
      }

      id = R.id.rvHourFormat;
      RecyclerView rvHourFormat = ViewBindings.findChildViewById(rootView, id);
      if (rvHourFormat == null) {
        break missingId;
      }

      id = R.id.rvMinute;
      RecyclerView rvMinute = ViewBindings.findChildViewById(rootView, id);
      if (rvMinute == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.vIndicator1;
      View vIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator1 == null) {
        break missingId;
      }

      id = R.id.vIndicator2;
      View vIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator2 == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; a root that is not a ConstraintLayout would
      // already have failed at the earlier cast with ClassCastException.
      return new DialogTimePickerBinding((ConstraintLayout) rootView, lnTime, lnTimePicker,
          progressBar, rvHour, rvHourFormat, rvMinute, tvCancel, tvSave, vIndicator1, vIndicator2);
    }
    // Turns the stored id into a resource name so the NullPointerException states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

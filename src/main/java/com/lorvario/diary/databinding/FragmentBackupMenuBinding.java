/*
 * Holds typed references to the views of the fragment_backup_menu layout: a ConstraintLayout root
 * with three image views, a toolbar indicator view, five LinearLayout rows and an auto-backup
 * Switch. Callers get an instance either by inflating the layout through one of the inflate
 * methods or by passing an already inflated root to bind. Both paths end in bind, which looks up
 * every view by id and hands them to the private constructor, so a returned binding never holds a
 * null field. If the layout lacks any of the ten ids, bind throws instead of returning a partial
 * binding.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;

public final class FragmentBackupMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgNextReminder;

  @NonNull
  public final View indicatorToolbar;

  @NonNull
  public final LinearLayout lnAutoBackup;

  @NonNull
  public final LinearLayout lnBackupReminder;

  @NonNull
  public final LinearLayout lnSignOut;

  @NonNull
  public final LinearLayout lnSyncData;

  @NonNull
  public final LinearLayout lnToolbar;

  @NonNull
  public final Switch switchAutoBackUp;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * references without further checks.
   */
  private FragmentBackupMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgBg,
      @NonNull AppCompatImageView imgNextReminder, @NonNull View indicatorToolbar,
      @NonNull LinearLayout lnAutoBackup, @NonNull LinearLayout lnBackupReminder,
      @NonNull LinearLayout lnSignOut, @NonNull LinearLayout lnSyncData,
      @NonNull LinearLayout lnToolbar, @NonNull Switch switchAutoBackUp) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgNextReminder = imgNextReminder;
    this.indicatorToolbar = indicatorToolbar;
    this.lnAutoBackup = lnAutoBackup;
    this.lnBackupReminder = lnBackupReminder;
    this.lnSignOut = lnSignOut;
    this.lnSyncData = lnSyncData;
    this.lnToolbar = lnToolbar;
    this.switchAutoBackUp = switchAutoBackUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so the parent only supplies layout params, then attaches by hand; when
    // attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_backup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackupMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step writes the id before its lookup, so when a lookup returns null and the block is
    // left, id still names the missing view; if only lnSignOut were absent, the first six lookups
    // would succeed and the message would name lnSignOut.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgNextReminder;
      AppCompatImageView imgNextReminder = ViewBindings.findChildViewById(rootView, id);
      if (imgNextReminder == null) {
        break missingId;
      }

      id = R.id.indicatorToolbar;
      View indicatorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorToolbar == null) {
        break missingId;
      }

      id = R.id.lnAutoBackup;
      LinearLayout lnAutoBackup = ViewBindings.findChildViewById(rootView, id);
      if (lnAutoBackup == null) {
        break missingId;
      }

      id = R.id.lnBackupReminder;
      LinearLayout lnBackupReminder = ViewBindings.findChildViewById(rootView, id);
      if (lnBackupReminder == null) {
        break missingId;
      }

      id = R.id.lnSignOut;
      LinearLayout lnSignOut = ViewBindings.findChildViewById(rootView, id);
      if (lnSignOut == null) {
        break missingId;
      }

      id = R.id.lnSyncData;
      LinearLayout lnSyncData = ViewBindings.findChildViewById(rootView, id);
      if (lnSyncData == null) {
        break missingId;
      }

      id = R.id.lnToolbar;
      LinearLayout lnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lnToolbar == null) {
        break missingId;
      }

      id = R.id.switchAutoBackUp;
      Switch switchAutoBackUp = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoBackUp == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root must be a ConstraintLayout or
      // this cast throws a ClassCastException.
      return new FragmentBackupMenuBinding((ConstraintLayout) rootView, imgBack, imgBg,
          imgNextReminder, indicatorToolbar, lnAutoBackup, lnBackupReminder, lnSignOut, lnSyncData,
          lnToolbar, switchAutoBackUp);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_syncing layout, which needs two image views under a RelativeLayout root. Each
 * inflate overload creates the tree and passes its root to bind. bind looks up the two children in
 * a fixed order and stops at the first one missing, then reports that id by its resource name. On
 * success it returns a holder whose fields stay fixed.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;

public final class DialogSyncingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgBgSyncing;

  @NonNull
  public final AppCompatImageView imgSync;

  private DialogSyncingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgBgSyncing, @NonNull AppCompatImageView imgSync) {
    this.rootView = rootView;
    this.imgBgSyncing = imgBgSyncing;
    this.imgSync = imgSync;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSyncingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSyncingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the parent only supplies layout params, and
    // any attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_syncing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSyncingBinding bind(@NonNull View rootView) {
    int id;
    // imgBgSyncing is checked before imgSync, so if both are missing the exception names only
    // imgBgSyncing.
    missingId: {
      id = R.id.imgBgSyncing;
      AppCompatImageView imgBgSyncing = ViewBindings.findChildViewById(rootView, id);
      if (imgBgSyncing == null) {
        break missingId;
      }

      id = R.id.imgSync;
      AppCompatImageView imgSync = ViewBindings.findChildViewById(rootView, id);
      if (imgSync == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here.
      return new DialogSyncingBinding((RelativeLayout) rootView, imgBgSyncing, imgSync);
    }
    // Reached only through a break, when id holds the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

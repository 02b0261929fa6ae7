/*
 * Hands out typed references to the views of layout_notification_custom: a ConstraintLayout root
 * and three AppCompatImageViews. inflate creates the tree from the layout resource and passes its
 * root to bind. bind finds each image view by ID and returns a binding only when all three exist.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;

public final class LayoutNotificationCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHappy;

  @NonNull
  public final AppCompatImageView ivIcLauncher;

  @NonNull
  public final AppCompatImageView ivSmiles;

  /**
   * Private: instances come only from bind, which has already checked that every argument was
   * found.
   */
  private LayoutNotificationCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHappy, @NonNull AppCompatImageView ivIcLauncher,
      @NonNull AppCompatImageView ivSmiles) {
    this.rootView = rootView;
    this.ivHappy = ivHappy;
    this.ivIcLauncher = ivIcLauncher;
    this.ivSmiles = ivSmiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is added by hand afterwards when attachToParent
    // is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_notification_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationCustomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.ivHappy;
      AppCompatImageView ivHappy = ViewBindings.findChildViewById(rootView, id);
      if (ivHappy == null) {
        break missingId;
      }

      id = R.id.ivIcLauncher;
      AppCompatImageView ivIcLauncher = ViewBindings.findChildViewById(rootView, id);
      if (ivIcLauncher == null) {
        break missingId;
      }

      id = R.id.ivSmiles;
      AppCompatImageView ivSmiles = ViewBindings.findChildViewById(rootView, id);
      if (ivSmiles == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a missing ivSmiles is reported
      // before a wrong root type would raise ClassCastException.
      return new LayoutNotificationCustomBinding((ConstraintLayout) rootView, ivHappy, ivIcLauncher,
          ivSmiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Hands out typed references to the views of notification_small: a RelativeLayout root with two
 * ImageViews and one TextView. inflate creates the tree and forwards its root to bind. bind finds
 * ivHappy, ivIcLauncher and tvMyDiary by ID in that order and builds the binding only if all three
 * are present.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;

public final class NotificationSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHappy;

  @NonNull
  public final ImageView ivIcLauncher;

  @NonNull
  public final TextView tvMyDiary;

  private NotificationSmallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHappy,
      @NonNull ImageView ivIcLauncher, @NonNull TextView tvMyDiary) {
    this.rootView = rootView;
    this.ivHappy = ivHappy;
    this.ivIcLauncher = ivIcLauncher;
    this.tvMyDiary = tvMyDiary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attachToParent is true. The addView below attaches
    // it, and bind then receives the layout's root rather than parent.
    View root = inflater.inflate(R.layout.notification_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSmallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.ivHappy;
      ImageView ivHappy = ViewBindings.findChildViewById(rootView, id);
      if (ivHappy == null) {
        break missingId;
      }

      id = R.id.ivIcLauncher;
      ImageView ivIcLauncher = ViewBindings.findChildViewById(rootView, id);
      if (ivIcLauncher == null) {
        break missingId;
      }

      id = R.id.tvMyDiary;
      TextView tvMyDiary = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDiary == null) {
        break missingId;
      }

      return new NotificationSmallBinding((RelativeLayout) rootView, ivHappy, ivIcLauncher,
          tvMyDiary);
    }
    // Example: if ivIcLauncher is missing, id is R.id.ivIcLauncher here and its resource name is
    // appended to the message; an ID with no resource name would make getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

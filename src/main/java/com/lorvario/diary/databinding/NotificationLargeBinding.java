/*
 * Hands out typed references to the views of notification_large: a RelativeLayout root, three
 * ImageViews and two TextViews. inflate inflates the layout and passes its root to bind. bind
 * looks up the five children by ID in the order ivHappy, ivIcLauncher, ivSmiles, tvBody, tvMyDiary
 * and returns a binding holding them with the root, or throws on the first one absent.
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

public final class NotificationLargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHappy;

  @NonNull
  public final ImageView ivIcLauncher;

  @NonNull
  public final ImageView ivSmiles;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvMyDiary;

  /**
   * All six arguments come from bind. ivHappy, ivIcLauncher and ivSmiles share a type, so their
   * order here and in the call at the end of bind must stay matched.
   */
  private NotificationLargeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHappy,
      @NonNull ImageView ivIcLauncher, @NonNull ImageView ivSmiles, @NonNull TextView tvBody,
      @NonNull TextView tvMyDiary) {
    this.rootView = rootView;
    this.ivHappy = ivHappy;
    this.ivIcLauncher = ivIcLauncher;
    this.ivSmiles = ivSmiles;
    this.tvBody = tvBody;
    this.tvMyDiary = tvMyDiary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so the inflater returns this layout's own root;
    // passing parent still lets the root's layout_ attributes become layout params.
    View root = inflater.inflate(R.layout.notification_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLargeBinding bind(@NonNull View rootView) {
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

      id = R.id.ivSmiles;
      ImageView ivSmiles = ViewBindings.findChildViewById(rootView, id);
      if (ivSmiles == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvMyDiary;
      TextView tvMyDiary = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDiary == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after every lookup has succeeded, so a wrong root
      // type never hides a missing child.
      return new NotificationLargeBinding((RelativeLayout) rootView, ivHappy, ivIcLauncher,
          ivSmiles, tvBody, tvMyDiary);
    }
    // Example: with tvBody absent, the first three lookups succeed, id is R.id.tvBody when the
    // block is left, and tvMyDiary is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the diary_item_image layout: a FrameLayout root that must contain a FlexboxLayout with id
 * imageLayout. Both inflate overloads create the tree and pass its root to bind. bind finds that
 * child and returns the holder, or throws with the child's resource name if the child is absent.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;
import com.google.android.flexbox.FlexboxLayout;

public final class DiaryItemImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FlexboxLayout from the flexbox library; its code decides how the children placed in it wrap
   * into lines.
   */
  @NonNull
  public final FlexboxLayout imageLayout;

  private DiaryItemImageBinding(@NonNull FrameLayout rootView,
      @NonNull FlexboxLayout imageLayout) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is done manually and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.diary_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemImageBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup sets id first, so a break always means imageLayout is missing.
    missingId: {
      id = R.id.imageLayout;
      FlexboxLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here.
      return new DiaryItemImageBinding((FrameLayout) rootView, imageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

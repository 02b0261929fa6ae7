/*
 * Binds the diary_item_tag_item layout, a FrameLayout root with an image view and a text view
 * found under the snake_case ids img_delete_tag and tv_tag. Each inflate overload creates the tree
 * and passes its root to bind. bind checks the image first, then the text, and stops at the first
 * child that is missing. It returns the filled holder or throws with that child's resource name.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;

public final class DiaryItemTagItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Mapped from the id img_delete_tag, so the camelCase field name differs from the id used in the
   * layout.
   */
  @NonNull
  public final AppCompatImageView imgDeleteTag;

  @NonNull
  public final TextView tvTag;

  private DiaryItemTagItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgDeleteTag, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.imgDeleteTag = imgDeleteTag;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the root is added to it in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.diary_item_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemTagItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching; if img_delete_tag exists but tv_tag does not, the
    // break leaves id as R.id.tv_tag.
    missingId: {
      id = R.id.img_delete_tag;
      AppCompatImageView imgDeleteTag = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteTag == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a different type throws ClassCastException here.
      return new DiaryItemTagItemBinding((FrameLayout) rootView, imgDeleteTag, tvTag);
    }
    // Resolves the recorded id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

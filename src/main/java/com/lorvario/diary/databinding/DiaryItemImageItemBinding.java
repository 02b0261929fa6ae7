/*
 * Binds the diary_item_image_item layout, a FrameLayout root holding two image views, imgDelete
 * and imgImage. The inflate overloads create the tree and hand its root to bind. bind looks up
 * both children in order, throws with the resource name of the first one missing, and otherwise
 * returns a holder whose fields do not change.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;

public final class DiaryItemImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.imgDelete and checked before imgImage, so it is the one reported if both are
   * absent.
   */
  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgImage;

  private DiaryItemImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgDelete, @NonNull AppCompatImageView imgImage) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgImage = imgImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the parent only shapes layout params and the
    // returned root is the item, not its container.
    View root = inflater.inflate(R.layout.diary_item_image_item, parent, false);
    if (attachToParent) {
      // True with a null parent fails here; callers that attach must pass a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemImageItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it holds whichever of the two ids was not
    // found.
    missingId: {
      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgImage;
      AppCompatImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DiaryItemImageItemBinding((FrameLayout) rootView, imgDelete, imgImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_img_background_diary layout: a RelativeLayout root, also exposed as itemView,
 * holding a ShapeableImageView found by id. bind succeeds only if that image view exists under the
 * root.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemImgBackgroundDiaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imgBg;

  /**
   * Same object as rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout itemView;

  private ItemImgBackgroundDiaryBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imgBg, @NonNull RelativeLayout itemView) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgBackgroundDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgBackgroundDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_img_background_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgBackgroundDiaryBinding bind(@NonNull View rootView) {
    // id is set before the single lookup so that the error path below can name it.
    int id;
    missingId: {
      id = R.id.imgBg;
      // If imgBg is absent the block is left before the root is cast, so the missing-view
      // exception comes first even when the root is also of the wrong type.
      ShapeableImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      RelativeLayout itemView = (RelativeLayout) rootView;

      return new ItemImgBackgroundDiaryBinding((RelativeLayout) rootView, imgBg, itemView);
    }
    // getResourceName converts R.id.imgBg into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_img_list layout, whose only view is an AppCompatImageView that doubles as root
 * and as imgList.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lorvario.diary.R;

public final class ItemImgListBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imgList;

  private ItemImgListBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imgList) {
    this.rootView = rootView;
    this.imgList = imgList;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the view to parent afterwards, so parent must then be non-null;
    // false leaves it detached but with parent-based layout parameters.
    View root = inflater.inflate(R.layout.item_img_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgListBinding bind(@NonNull View rootView) {
    // Null is rejected here because casting null would succeed and produce a holder with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imgList and getRoot() return the same object.
    AppCompatImageView imgList = (AppCompatImageView) rootView;

    return new ItemImgListBinding((AppCompatImageView) rootView, imgList);
  }
}

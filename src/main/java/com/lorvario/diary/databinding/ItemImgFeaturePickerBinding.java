/*
 * Binds the item_img_feature_picker layout, which consists of a single AppCompatImageView used
 * both as the root and as imgItemPicker.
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

public final class ItemImgFeaturePickerBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imgItemPicker;

  private ItemImgFeaturePickerBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imgItemPicker) {
    this.rootView = rootView;
    this.imgItemPicker = imgItemPicker;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgFeaturePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgFeaturePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_img_feature_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgFeaturePickerBinding bind(@NonNull View rootView) {
    // Guards explicitly because the annotation does not stop a null argument, and the cast below
    // would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the picker image itself, so there is no child lookup and no missing-view error
    // here; another root type throws ClassCastException.
    AppCompatImageView imgItemPicker = (AppCompatImageView) rootView;

    return new ItemImgFeaturePickerBinding((AppCompatImageView) rootView, imgItemPicker);
  }
}

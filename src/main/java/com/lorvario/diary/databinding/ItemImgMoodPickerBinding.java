/*
 * Binds the item_img_mood_picker layout, a lone AppCompatImageView that serves as both root and
 * imgMood.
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

public final class ItemImgMoodPickerBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imgMood;

  private ItemImgMoodPickerBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imgMood) {
    this.rootView = rootView;
    this.imgMood = imgMood;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgMoodPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgMoodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the image view itself; it is added to parent only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_img_mood_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgMoodPickerBinding bind(@NonNull View rootView) {
    // Explicit null check, since the cast below would pass null through into the holder.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup: the root is the mood image, and a root of another type throws
    // ClassCastException.
    AppCompatImageView imgMood = (AppCompatImageView) rootView;

    return new ItemImgMoodPickerBinding((AppCompatImageView) rootView, imgMood);
  }
}

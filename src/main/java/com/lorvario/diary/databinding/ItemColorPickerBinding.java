/*
 * Binds a color picker item whose CardView root holds one AppCompatImageView, imgColor. bind
 * exposes the root twice, through getRoot and as cvItem. The root is cast directly rather than
 * looked up, because findChildViewById searches only descendants.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;

public final class ItemColorPickerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final AppCompatImageView imgColor;

  private ItemColorPickerBinding(@NonNull CardView rootView, @NonNull CardView cvItem,
      @NonNull AppCompatImageView imgColor) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.imgColor = imgColor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorPickerBinding bind(@NonNull View rootView) {
    // cvItem is the root object itself, cast rather than searched. A root that is not a CardView
    // throws ClassCastException here, before any lookup runs.
    CardView cvItem = (CardView) rootView;

    int id = R.id.imgColor;
    AppCompatImageView imgColor = ViewBindings.findChildViewById(rootView, id);
    // With a single child to find, a missing imgColor fails immediately, with its resource name in
    // the NullPointerException message.
    if (imgColor == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemColorPickerBinding((CardView) rootView, cvItem, imgColor);
  }
}

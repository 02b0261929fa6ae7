/*
 * Binds the item_font_picker layout, whose single view is a TextView that serves both as the root
 * and as tvFontPreview.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvario.diary.R;

public final class ItemFontPickerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFontPreview;

  private ItemFontPickerBinding(@NonNull TextView rootView, @NonNull TextView tvFontPreview) {
    this.rootView = rootView;
    this.tvFontPreview = tvFontPreview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_font_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontPickerBinding bind(@NonNull View rootView) {
    // Explicit check, because the annotation alone does not stop a null argument; without it the
    // cast below would accept null and the holder would carry null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed: the root is the preview text view, and a root of another type throws
    // ClassCastException here.
    TextView tvFontPreview = (TextView) rootView;

    return new ItemFontPickerBinding((TextView) rootView, tvFontPreview);
  }
}

/*
 * Binds the diary_item_edit_text layout, whose root is itself the AppCompatEditText, so no child
 * lookup is needed. The inflate overloads create the view and pass it to bind. bind casts the root
 * and stores it in both fields.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.lorvario.diary.R;

public final class DiaryItemEditTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatEditText rootView;

  /**
   * This field holds the same object as rootView, because the edit text is the whole layout.
   */
  @NonNull
  public final AppCompatEditText edtBody;

  private DiaryItemEditTextBinding(@NonNull AppCompatEditText rootView,
      @NonNull AppCompatEditText edtBody) {
    this.rootView = rootView;
    this.edtBody = edtBody;
  }

  @Override
  @NonNull
  public AppCompatEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, when asked for, happens on the next line.
    View root = inflater.inflate(R.layout.diary_item_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemEditTextBinding bind(@NonNull View rootView) {
    // Rejects a null root early with a named exception, since no child lookup here would fail on
    // it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatEditText throws ClassCastException here.
    AppCompatEditText edtBody = (AppCompatEditText) rootView;

    return new DiaryItemEditTextBinding((AppCompatEditText) rootView, edtBody);
  }
}

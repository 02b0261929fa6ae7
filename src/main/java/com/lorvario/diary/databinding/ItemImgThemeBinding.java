/*
 * Wraps the item_img_theme layout, whose root is a CardView holding one AppCompatImageView, and
 * hands out typed references to both. Callers get an instance only from inflate or bind. inflate
 * builds the view tree and passes its root to bind, which finds the image child by ID and throws a
 * NullPointerException naming the ID if that child is absent.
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

public final class ItemImgThemeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgTheme;

  @NonNull
  public final CardView layoutImgTheme;

  private ItemImgThemeBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imgTheme,
      @NonNull CardView layoutImgTheme) {
    this.rootView = rootView;
    this.imgTheme = imgTheme;
    this.layoutImgTheme = layoutImgTheme;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, and false keeps the view
    // detached so the attach step below decides; when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_img_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgThemeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.imgTheme;
      AppCompatImageView imgTheme = ViewBindings.findChildViewById(rootView, id);
      if (imgTheme == null) {
        break missingId;
      }

      CardView layoutImgTheme = (CardView) rootView;

      return new ItemImgThemeBinding((CardView) rootView, imgTheme, layoutImgTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the pop-up highlight color layout into an object with typed fields. Both inflate overloads
 * load the layout resource and pass its root to bind. bind looks up eight required image views by
 * id and builds an instance only if every one is found; otherwise it throws, naming the first
 * missing id. Callers read the root through getRoot and work with the public image fields.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class PopUpHighLightColorTextBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgColor;

  @NonNull
  public final ShapeableImageView imgColor1;

  @NonNull
  public final ShapeableImageView imgColor2;

  @NonNull
  public final ShapeableImageView imgColor3;

  @NonNull
  public final ShapeableImageView imgColor4;

  @NonNull
  public final ShapeableImageView imgColor5;

  @NonNull
  public final ShapeableImageView imgColor6;

  @NonNull
  public final AppCompatImageView imgResetColor;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PopUpHighLightColorTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgColor, @NonNull ShapeableImageView imgColor1,
      @NonNull ShapeableImageView imgColor2, @NonNull ShapeableImageView imgColor3,
      @NonNull ShapeableImageView imgColor4, @NonNull ShapeableImageView imgColor5,
      @NonNull ShapeableImageView imgColor6, @NonNull AppCompatImageView imgResetColor) {
    this.rootView = rootView;
    this.imgColor = imgColor;
    this.imgColor1 = imgColor1;
    this.imgColor2 = imgColor2;
    this.imgColor3 = imgColor3;
    this.imgColor4 = imgColor4;
    this.imgColor5 = imgColor5;
    this.imgColor6 = imgColor6;
    this.imgResetColor = imgResetColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpHighLightColorTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root is inflated without a parent to resolve its
    // layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpHighLightColorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root, not the parent, so bind always
    // gets the LinearLayout. If attachToParent is true, the root is added to the parent by hand
    // afterward; a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.pop_up_high_light_color_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpHighLightColorTextBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Lookups run in a fixed order, and the first null jumps past the return. If several views are
    // missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.imgColor;
      AppCompatImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      id = R.id.imgColor1;
      ShapeableImageView imgColor1 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor1 == null) {
        break missingId;
      }

      id = R.id.imgColor2;
      ShapeableImageView imgColor2 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor2 == null) {
        break missingId;
      }

      id = R.id.imgColor3;
      ShapeableImageView imgColor3 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor3 == null) {
        break missingId;
      }

      id = R.id.imgColor4;
      ShapeableImageView imgColor4 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor4 == null) {
        break missingId;
      }

      id = R.id.imgColor5;
      ShapeableImageView imgColor5 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor5 == null) {
        break missingId;
      }

      id = R.id.imgColor6;
      ShapeableImageView imgColor6 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor6 == null) {
        break missingId;
      }

      id = R.id.imgResetColor;
      AppCompatImageView imgResetColor = ViewBindings.findChildViewById(rootView, id);
      if (imgResetColor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // children were found.
      return new PopUpHighLightColorTextBinding((LinearLayout) rootView, imgColor, imgColor1,
          imgColor2, imgColor3, imgColor4, imgColor5, imgColor6, imgResetColor);
    }
    // Converts the failed numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

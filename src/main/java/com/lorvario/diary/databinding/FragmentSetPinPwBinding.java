/*
 * Binds the fragment_set_pin_pw layout, whose RelativeLayout root holds four image views, their
 * LinearLayout container, a text view and an included keyboard layout. inflate always hands the
 * new root to bind, which resolves the views in order and throws on the first missing id. The
 * included layout is wrapped in its own IncludeLayoutKeyboardBinding, so callers reach the
 * keyboard's views through iclKeyboard and not through fields here.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;

public final class FragmentSetPinPwBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a View; IncludeLayoutKeyboardBinding.bind builds it from
   * the view that carries the include's id.
   */
  @NonNull
  public final IncludeLayoutKeyboardBinding iclKeyboard;

  @NonNull
  public final AppCompatImageView ivPass1;

  @NonNull
  public final AppCompatImageView ivPass2;

  @NonNull
  public final AppCompatImageView ivPass3;

  @NonNull
  public final AppCompatImageView ivPass4;

  @NonNull
  public final LinearLayout lnPass;

  @NonNull
  public final TextView tvSetPin;

  private FragmentSetPinPwBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeLayoutKeyboardBinding iclKeyboard, @NonNull AppCompatImageView ivPass1,
      @NonNull AppCompatImageView ivPass2, @NonNull AppCompatImageView ivPass3,
      @NonNull AppCompatImageView ivPass4, @NonNull LinearLayout lnPass,
      @NonNull TextView tvSetPin) {
    this.rootView = rootView;
    this.iclKeyboard = iclKeyboard;
    this.ivPass1 = ivPass1;
    this.ivPass2 = ivPass2;
    this.ivPass3 = ivPass3;
    this.ivPass4 = ivPass4;
    this.lnPass = lnPass;
    this.tvSetPin = tvSetPin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPinPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPinPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind needs;
    // attaching, if requested, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_set_pin_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPinPwBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iclKeyboard;
      // Located as a plain View because only the include's root is looked up here; the nested bind
      // on the next step resolves the views inside it.
      View iclKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (iclKeyboard == null) {
        break missingId;
      }
      // The nested bind runs before ivPass1 is looked up, so any checks it makes on the keyboard's
      // children happen first.
      IncludeLayoutKeyboardBinding binding_iclKeyboard = IncludeLayoutKeyboardBinding.bind(iclKeyboard);

      id = R.id.ivPass1;
      AppCompatImageView ivPass1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPass1 == null) {
        break missingId;
      }

      id = R.id.ivPass2;
      AppCompatImageView ivPass2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPass2 == null) {
        break missingId;
      }

      id = R.id.ivPass3;
      AppCompatImageView ivPass3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPass3 == null) {
        break missingId;
      }

      id = R.id.ivPass4;
      AppCompatImageView ivPass4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPass4 == null) {
        break missingId;
      }

      id = R.id.lnPass;
      LinearLayout lnPass = ViewBindings.findChildViewById(rootView, id);
      if (lnPass == null) {
        break missingId;
      }

      id = R.id.tvSetPin;
      TextView tvSetPin = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPin == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all the
      // lookups have passed.
      return new FragmentSetPinPwBinding((RelativeLayout) rootView, binding_iclKeyboard, ivPass1,
          ivPass2, ivPass3, ivPass4, lnPass, tvSetPin);
    }
    // Reached only by a break. id then holds the first missing id in lookup order, for example
    // R.id.lnPass when only that view is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

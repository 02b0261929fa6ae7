/*
 * Binds the fragment_change_pw layout: a RelativeLayout root with four image views, a
 * LinearLayout, three TextViews and an included keyboard layout. inflate creates the tree and
 * calls bind, which finds each view by id in a fixed order and fails with a NullPointerException
 * naming the first missing one. The keyboard is not stored as a raw view; bind wraps it in its own
 * IncludeLayoutKeyboardBinding, so callers reach the keyboard's views through that nested binding.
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

public final class FragmentChangePwBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built by bind from the view carrying the iclKeyboard id, not a View itself.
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
  public final TextView tvChangePw;

  @NonNull
  public final TextView tvNotMatch;

  @NonNull
  public final TextView tvSetPin;

  /**
   * Private; reached only from bind once all lookups have succeeded.
   */
  private FragmentChangePwBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeLayoutKeyboardBinding iclKeyboard, @NonNull AppCompatImageView ivPass1,
      @NonNull AppCompatImageView ivPass2, @NonNull AppCompatImageView ivPass3,
      @NonNull AppCompatImageView ivPass4, @NonNull LinearLayout lnPass,
      @NonNull TextView tvChangePw, @NonNull TextView tvNotMatch, @NonNull TextView tvSetPin) {
    this.rootView = rootView;
    this.iclKeyboard = iclKeyboard;
    this.ivPass1 = ivPass1;
    this.ivPass2 = ivPass2;
    this.ivPass3 = ivPass3;
    this.ivPass4 = ivPass4;
    this.lnPass = lnPass;
    this.tvChangePw = tvChangePw;
    this.tvNotMatch = tvNotMatch;
    this.tvSetPin = tvSetPin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params during inflation; attaching is done afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePwBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iclKeyboard;
      // Looked up as a plain View because the include's root is then handed to the nested
      // binding's bind.
      View iclKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (iclKeyboard == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so it happens even when a later view
      // such as tvSetPin is missing and this method then throws.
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

      id = R.id.tvChangePw;
      TextView tvChangePw = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePw == null) {
        break missingId;
      }

      id = R.id.tvNotMatch;
      TextView tvNotMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvNotMatch == null) {
        break missingId;
      }

      id = R.id.tvSetPin;
      TextView tvSetPin = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a RelativeLayout for the cast.
      return new FragmentChangePwBinding((RelativeLayout) rootView, binding_iclKeyboard, ivPass1,
          ivPass2, ivPass3, ivPass4, lnPass, tvChangePw, tvNotMatch, tvSetPin);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

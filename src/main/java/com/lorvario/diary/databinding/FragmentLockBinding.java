/*
 * Binds the lock fragment layout, whose root is a RelativeLayout, to typed fields for its nine
 * required children. One of those children is an included keyboard layout, which is wrapped in its
 * own binding rather than kept as a raw view. As in the other bindings, inflate creates the tree
 * and bind checks each id in order. A missing view is reported by name through a
 * NullPointerException.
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

public final class FragmentLockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding built from the included view rather than that view itself; the
   * keyboard's children are reached through it.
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
  public final TextView tvForgotPw;

  @NonNull
  public final TextView tvNotMatch;

  @NonNull
  public final TextView tvSetPin;

  /**
   * Only bind calls this, passing the keyboard binding it already built and the eight views it
   * found.
   */
  private FragmentLockBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeLayoutKeyboardBinding iclKeyboard, @NonNull AppCompatImageView ivPass1,
      @NonNull AppCompatImageView ivPass2, @NonNull AppCompatImageView ivPass3,
      @NonNull AppCompatImageView ivPass4, @NonNull LinearLayout lnPass,
      @NonNull TextView tvForgotPw, @NonNull TextView tvNotMatch, @NonNull TextView tvSetPin) {
    this.rootView = rootView;
    this.iclKeyboard = iclKeyboard;
    this.ivPass1 = ivPass1;
    this.ivPass2 = ivPass2;
    this.ivPass3 = ivPass3;
    this.ivPass4 = ivPass4;
    this.lnPass = lnPass;
    this.tvForgotPw = tvForgotPw;
    this.tvNotMatch = tvNotMatch;
    this.tvSetPin = tvSetPin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root comes back detached from the inflater; it is added to parent only when attachToParent
   * is true, so a null parent is allowed only in that false case.
   */
  @NonNull
  public static FragmentLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root, because of the cast at construction.
   */
  @NonNull
  public static FragmentLockBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported after the block.
    int id;
    missingId: {
      id = R.id.iclKeyboard;
      // Found as a plain View, because only the root of the included layout is needed here; its
      // typed children come from the nested bind below.
      View iclKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (iclKeyboard == null) {
        break missingId;
      }
      // The included layout is bound here, before the remaining lookups run, and the resulting
      // binding is what the constructor receives in place of the raw view.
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

      id = R.id.tvForgotPw;
      TextView tvForgotPw = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPw == null) {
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

      return new FragmentLockBinding((RelativeLayout) rootView, binding_iclKeyboard, ivPass1, ivPass2,
          ivPass3, ivPass4, lnPass, tvForgotPw, tvNotMatch, tvSetPin);
    }
    // id still holds whichever id failed last, including R.id.iclKeyboard if the include itself is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

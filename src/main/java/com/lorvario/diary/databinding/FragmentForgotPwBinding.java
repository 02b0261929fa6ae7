/*
 * Binds the fragment_forgot_pw layout: an answer field, a question area, a set-password area with
 * four image slots, several status texts and an included keyboard layout. inflate inflates the
 * RelativeLayout root and passes it to bind. bind looks up each child by id in a fixed order,
 * wraps the included keyboard in its own binding, and throws a NullPointerException naming the
 * first id it does not find. A returned binding therefore has every field non-null, with the
 * keyboard exposed as an IncludeLayoutKeyboardBinding rather than as a raw view.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;

public final class FragmentForgotPwBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtAnswer;

  /**
   * Nested binding for the included keyboard layout; callers reach the keyboard's views through it
   * rather than through this class.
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
  public final RelativeLayout rlQuestion;

  @NonNull
  public final RelativeLayout rlSetPassword;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIncorrectAnswer;

  @NonNull
  public final TextView tvNotMatch;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSetPin;

  /**
   * Private; bind is the only caller, and it passes the nested keyboard binding it built rather
   * than the included view.
   */
  private FragmentForgotPwBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtAnswer,
      @NonNull IncludeLayoutKeyboardBinding iclKeyboard, @NonNull AppCompatImageView ivPass1,
      @NonNull AppCompatImageView ivPass2, @NonNull AppCompatImageView ivPass3,
      @NonNull AppCompatImageView ivPass4, @NonNull LinearLayout lnPass,
      @NonNull RelativeLayout rlQuestion, @NonNull RelativeLayout rlSetPassword,
      @NonNull TextView tvConfirm, @NonNull TextView tvIncorrectAnswer, @NonNull TextView tvNotMatch,
      @NonNull TextView tvQuestion, @NonNull TextView tvSetPin) {
    this.rootView = rootView;
    this.edtAnswer = edtAnswer;
    this.iclKeyboard = iclKeyboard;
    this.ivPass1 = ivPass1;
    this.ivPass2 = ivPass2;
    this.ivPass3 = ivPass3;
    this.ivPass4 = ivPass4;
    this.lnPass = lnPass;
    this.rlQuestion = rlQuestion;
    this.rlSetPassword = rlSetPassword;
    this.tvConfirm = tvConfirm;
    this.tvIncorrectAnswer = tvIncorrectAnswer;
    this.tvNotMatch = tvNotMatch;
    this.tvQuestion = tvQuestion;
    this.tvSetPin = tvSetPin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is always this layout's root. parent, when
    // given, only shapes the root's LayoutParams, and attachToParent is carried out by the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_forgot_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPwBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtAnswer;
      // Typed as plain EditText, so an AppCompatEditText or any other EditText subclass under this
      // id also passes.
      EditText edtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswer == null) {
        break missingId;
      }

      id = R.id.iclKeyboard;
      // The include is looked up as a plain View, because only its root is needed to build the
      // nested binding.
      View iclKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (iclKeyboard == null) {
        break missingId;
      }
      // Built as soon as the include is found, before ivPass1 and the later ids are checked. The
      // nested bind call receives the include's root, not this layout's root.
      IncludeLayoutKeyboardBinding binding_iclKeyboard = IncludeLayoutKeyboardBinding.bind(iclKeyboard);

      // ivPass1 through ivPass4 are four separate required views, each checked on its own, so a
      // missing ivPass3 is reported even when the other three exist.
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

      id = R.id.rlQuestion;
      RelativeLayout rlQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestion == null) {
        break missingId;
      }

      id = R.id.rlSetPassword;
      RelativeLayout rlSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlSetPassword == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvIncorrectAnswer;
      TextView tvIncorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrectAnswer == null) {
        break missingId;
      }

      id = R.id.tvNotMatch;
      TextView tvNotMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvNotMatch == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvSetPin;
      TextView tvSetPin = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPin == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a RelativeLayout fails with a
      // ClassCastException only after every child and the nested binding have been found.
      return new FragmentForgotPwBinding((RelativeLayout) rootView, edtAnswer,
          binding_iclKeyboard, ivPass1, ivPass2, ivPass3, ivPass4, lnPass, rlQuestion,
          rlSetPassword, tvConfirm, tvIncorrectAnswer, tvNotMatch, tvQuestion, tvSetPin);
    }
    // Reports the failing id by resource name. Because id is reassigned before each lookup, it
    // names exactly the step that broke out, whether that was a plain child or the include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

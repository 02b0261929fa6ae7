/*
 * Holds direct references to the views of the fragment_confirm_pin layout, following the same
 * inflate-then-bind path as the other binding. bind finds eight descendants by id; the included
 * keyboard is wrapped in its own IncludeLayoutKeyboardBinding rather than kept as a plain view.
 * The root is cast to RelativeLayout. A missing id ends in a NullPointerException naming that
 * resource.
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

public final class FragmentConfirmPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the included keyboard as a nested binding, so callers reach its children through this
   * object rather than through the bare include view.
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
  public final TextView tvNotMatch;

  @NonNull
  public final TextView tvSetPin;

  /**
   * Stores the references already checked in bind; the constructor is private, so bind is the only
   * way to obtain an instance.
   */
  private FragmentConfirmPinBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeLayoutKeyboardBinding iclKeyboard, @NonNull AppCompatImageView ivPass1,
      @NonNull AppCompatImageView ivPass2, @NonNull AppCompatImageView ivPass3,
      @NonNull AppCompatImageView ivPass4, @NonNull LinearLayout lnPass,
      @NonNull TextView tvNotMatch, @NonNull TextView tvSetPin) {
    this.rootView = rootView;
    this.iclKeyboard = iclKeyboard;
    this.ivPass1 = ivPass1;
    this.ivPass2 = ivPass2;
    this.ivPass3 = ivPass3;
    this.ivPass4 = ivPass4;
    this.lnPass = lnPass;
    this.tvNotMatch = tvNotMatch;
    this.tvSetPin = tvSetPin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens separately, and when
    // attachToParent is true parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_confirm_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmPinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The include is checked first, so its absence is reported before any missing image or text
    // view.
    missingId: {
      id = R.id.iclKeyboard;
      View iclKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (iclKeyboard == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before the remaining ids are
      // checked, so it is created and then dropped if a later view turns out to be missing.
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

      // Reached only after all eight lookups succeeded; the cast requires the layout's top element
      // to be a RelativeLayout.
      return new FragmentConfirmPinBinding((RelativeLayout) rootView, binding_iclKeyboard, ivPass1,
          ivPass2, ivPass3, ivPass4, lnPass, tvNotMatch, tvSetPin);
    }
    // The id of the first missing view becomes its resource name in the exception message, for
    // example the ivPass3 entry when that image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

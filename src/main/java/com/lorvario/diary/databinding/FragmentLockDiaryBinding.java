/*
 * Holds typed, non-null references to the views of the fragment_lock_diary layout, so callers can
 * reach them without their own lookups. An instance comes either from inflate, which inflates the
 * layout and hands its root to bind, or from bind called directly on a view tree the caller
 * already has. bind resolves every required child id before constructing anything, so a binding
 * either holds all fourteen child views or is never created. The root is exposed through getRoot
 * as a ConstraintLayout.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;

public final class FragmentLockDiaryBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot; bind stores the same view it was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View indicatorToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final LinearLayout lnContentLock;

  @NonNull
  public final LinearLayout lnToolbar;

  @NonNull
  public final AppCompatRadioButton rbPattern;

  @NonNull
  public final AppCompatRadioButton rbPinNumber;

  @NonNull
  public final RelativeLayout rlChangeSecurityQues;

  @NonNull
  public final LinearLayout rlPattern;

  @NonNull
  public final LinearLayout rlPinNumber;

  @NonNull
  public final Switch switchPin;

  @NonNull
  public final TextView tvChangeSecurity;

  @NonNull
  public final TextView tvDesPin;

  @NonNull
  public final TextView tvPin;

  /**
   * Private, so bind is the only way to build an instance; it does no checks of its own and relies
   * on bind having already found every view.
   */
  private FragmentLockDiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View indicatorToolbar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBg, @NonNull LinearLayout lnContentLock,
      @NonNull LinearLayout lnToolbar, @NonNull AppCompatRadioButton rbPattern,
      @NonNull AppCompatRadioButton rbPinNumber, @NonNull RelativeLayout rlChangeSecurityQues,
      @NonNull LinearLayout rlPattern, @NonNull LinearLayout rlPinNumber,
      @NonNull Switch switchPin, @NonNull TextView tvChangeSecurity, @NonNull TextView tvDesPin,
      @NonNull TextView tvPin) {
    this.rootView = rootView;
    this.indicatorToolbar = indicatorToolbar;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.lnContentLock = lnContentLock;
    this.lnToolbar = lnToolbar;
    this.rbPattern = rbPattern;
    this.rbPinNumber = rbPinNumber;
    this.rlChangeSecurityQues = rlChangeSecurityQues;
    this.rlPattern = rlPattern;
    this.rlPinNumber = rlPinNumber;
    this.switchPin = switchPin;
    this.tvChangeSecurity = tvChangeSecurity;
    this.tvDesPin = tvDesPin;
    this.tvPin = tvPin;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentLockDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLockDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout parameters suited to
    // parent without adding the view yet, and makes the call return the layout's own root rather
    // than parent, so bind always receives that root.
    View root = inflater.inflate(R.layout.fragment_lock_diary, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLockDiaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below first stores its id in id, so when a view is missing the break leaves id
    // naming that view; lookups run in the order written and stop at the first missing one, so
    // only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.indicatorToolbar;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view with this id but of another class fails with ClassCastException rather
      // than reaching the null check.
      View indicatorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.lnContentLock;
      LinearLayout lnContentLock = ViewBindings.findChildViewById(rootView, id);
      if (lnContentLock == null) {
        break missingId;
      }

      id = R.id.lnToolbar;
      LinearLayout lnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lnToolbar == null) {
        break missingId;
      }

      id = R.id.rbPattern;
      AppCompatRadioButton rbPattern = ViewBindings.findChildViewById(rootView, id);
      if (rbPattern == null) {
        break missingId;
      }

      id = R.id.rbPinNumber;
      AppCompatRadioButton rbPinNumber = ViewBindings.findChildViewById(rootView, id);
      if (rbPinNumber == null) {
        break missingId;
      }

      id = R.id.rlChangeSecurityQues;
      RelativeLayout rlChangeSecurityQues = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeSecurityQues == null) {
        break missingId;
      }

      id = R.id.rlPattern;
      LinearLayout rlPattern = ViewBindings.findChildViewById(rootView, id);
      if (rlPattern == null) {
        break missingId;
      }

      id = R.id.rlPinNumber;
      LinearLayout rlPinNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlPinNumber == null) {
        break missingId;
      }

      id = R.id.switchPin;
      Switch switchPin = ViewBindings.findChildViewById(rootView, id);
      if (switchPin == null) {
        break missingId;
      }

      id = R.id.tvChangeSecurity;
      TextView tvChangeSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSecurity == null) {
        break missingId;
      }

      id = R.id.tvDesPin;
      TextView tvDesPin = ViewBindings.findChildViewById(rootView, id);
      if (tvDesPin == null) {
        break missingId;
      }

      id = R.id.tvPin;
      TextView tvPin = ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, as happens when
      // bind is given a tree whose root is of another type.
      return new FragmentLockDiaryBinding((ConstraintLayout) rootView, indicatorToolbar, ivBack,
          ivBg, lnContentLock, lnToolbar, rbPattern, rbPinNumber, rlChangeSecurityQues, rlPattern,
          rlPinNumber, switchPin, tvChangeSecurity, tvDesPin, tvPin);
    }
    // Reached only through a break, since the block ends in a return. Example: if every view up to
    // rlPattern is found but rlPinNumber is not, id still holds R.id.rlPinNumber here, and the
    // message ends with its resource name in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

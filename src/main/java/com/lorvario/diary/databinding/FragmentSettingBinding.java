/*
 * Binds the fragment_setting layout, whose root is a ConstraintLayout, to sixteen typed view
 * fields. Callers either use one of the inflate methods, which hand the new root to bind, or call
 * bind on an existing tree. bind looks up the views one by one in a fixed order and builds the
 * object only when every lookup succeeds. On the first missing id it throws a NullPointerException
 * that names that id. The fields are final and set once, so a binding keeps pointing at the views
 * it was created from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the RelativeLayout roots of the other bindings here, so both
   * getRoot and the cast in bind depend on the layout's root element being a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBackUpMenu;

  @NonNull
  public final AppCompatImageView ivAddAvt;

  /**
   * ShapeableImageView comes from the Material Components library; the view with this id must be
   * of that class for the typed lookup in bind to succeed.
   */
  @NonNull
  public final ShapeableImageView ivAvt;

  @NonNull
  public final LinearLayout lnIap;

  @NonNull
  public final LinearLayout lnLock;

  @NonNull
  public final LinearLayout lnMood;

  @NonNull
  public final LinearLayout lnPolicy;

  @NonNull
  public final LinearLayout lnReminder;

  @NonNull
  public final LinearLayout lnSkipMood;

  @NonNull
  public final RelativeLayout rlSignIn;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * This is the framework android.widget.Switch; the view with this id in the layout must be this
   * class or a subclass of it.
   */
  @NonNull
  public final Switch switchSkipMood;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSyncData;

  @NonNull
  public final TextView tvTitleBackUp;

  /**
   * Receives views that bind has already checked; because it is private, it cannot be called from
   * outside with a null argument.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBackUpMenu, @NonNull AppCompatImageView ivAddAvt,
      @NonNull ShapeableImageView ivAvt, @NonNull LinearLayout lnIap, @NonNull LinearLayout lnLock,
      @NonNull LinearLayout lnMood, @NonNull LinearLayout lnPolicy, @NonNull LinearLayout lnReminder,
      @NonNull LinearLayout lnSkipMood, @NonNull RelativeLayout rlSignIn,
      @NonNull RelativeLayout rlToolbar, @NonNull Switch switchSkipMood, @NonNull TextView tvData,
      @NonNull TextView tvSignIn, @NonNull TextView tvSyncData, @NonNull TextView tvTitleBackUp) {
    this.rootView = rootView;
    this.imgBackUpMenu = imgBackUpMenu;
    this.ivAddAvt = ivAddAvt;
    this.ivAvt = ivAvt;
    this.lnIap = lnIap;
    this.lnLock = lnLock;
    this.lnMood = lnMood;
    this.lnPolicy = lnPolicy;
    this.lnReminder = lnReminder;
    this.lnSkipMood = lnSkipMood;
    this.rlSignIn = rlSignIn;
    this.rlToolbar = rlToolbar;
    this.switchSkipMood = switchSkipMood;
    this.tvData = tvData;
    this.tvSignIn = tvSignIn;
    this.tvSyncData = tvSyncData;
    this.tvTitleBackUp = tvTitleBackUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact object passed to bind, cast once there.
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller decides later where the root goes
    // and when it gets layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params; attaching is done by hand below so that the
    // returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; the first null result breaks out here with id naming the missing
    // view, and no lookup after it runs.
    missingId: {
      id = R.id.imgBackUpMenu;
      AppCompatImageView imgBackUpMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgBackUpMenu == null) {
        break missingId;
      }

      id = R.id.ivAddAvt;
      AppCompatImageView ivAddAvt = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAvt == null) {
        break missingId;
      }

      id = R.id.ivAvt;
      ShapeableImageView ivAvt = ViewBindings.findChildViewById(rootView, id);
      if (ivAvt == null) {
        break missingId;
      }

      id = R.id.lnIap;
      LinearLayout lnIap = ViewBindings.findChildViewById(rootView, id);
      if (lnIap == null) {
        break missingId;
      }

      id = R.id.lnLock;
      LinearLayout lnLock = ViewBindings.findChildViewById(rootView, id);
      if (lnLock == null) {
        break missingId;
      }

      id = R.id.lnMood;
      LinearLayout lnMood = ViewBindings.findChildViewById(rootView, id);
      if (lnMood == null) {
        break missingId;
      }

      id = R.id.lnPolicy;
      LinearLayout lnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lnPolicy == null) {
        break missingId;
      }

      id = R.id.lnReminder;
      LinearLayout lnReminder = ViewBindings.findChildViewById(rootView, id);
      if (lnReminder == null) {
        break missingId;
      }

      id = R.id.lnSkipMood;
      LinearLayout lnSkipMood = ViewBindings.findChildViewById(rootView, id);
      if (lnSkipMood == null) {
        break missingId;
      }

      id = R.id.rlSignIn;
      RelativeLayout rlSignIn = ViewBindings.findChildViewById(rootView, id);
      if (rlSignIn == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.switchSkipMood;
      // The local's type sets the cast applied to the lookup result, so the view with this id must
      // be a Switch.
      Switch switchSkipMood = ViewBindings.findChildViewById(rootView, id);
      if (switchSkipMood == null) {
        break missingId;
      }

      id = R.id.tvData;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tvSyncData;
      TextView tvSyncData = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncData == null) {
        break missingId;
      }

      id = R.id.tvTitleBackUp;
      TextView tvTitleBackUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBackUp == null) {
        break missingId;
      }

      // Runs only when all sixteen lookups returned a view; the cast requires the root passed to
      // bind to be a ConstraintLayout.
      return new FragmentSettingBinding((ConstraintLayout) rootView, imgBackUpMenu, ivAddAvt, ivAvt,
          lnIap, lnLock, lnMood, lnPolicy, lnReminder, lnSkipMood, rlSignIn, rlToolbar,
          switchSkipMood, tvData, tvSignIn, tvSyncData, tvTitleBackUp);
    }
    // For example, if rlSignIn is absent while the nine lookups before it succeed, id equals
    // R.id.rlSignIn, and getResourceName supplies its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

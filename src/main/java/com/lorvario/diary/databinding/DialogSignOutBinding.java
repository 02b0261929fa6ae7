/*
 * Gives typed, non-null access to the image, button row and three text views of the
 * dialog_sign_out layout, so callers avoid repeated view lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind can also be called alone on a tree that was inflated
 * elsewhere. It finds each required child by id and builds the holder, or throws if any child is
 * absent. After construction the holder's fields never change.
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

public final class DialogSignOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgDes;

  @NonNull
  public final LinearLayout lnBtnSwipe;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSignOut;

  private DialogSignOutBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imgDes,
      @NonNull LinearLayout lnBtnSwipe, @NonNull TextView tvCancel, @NonNull TextView tvDes,
      @NonNull TextView tvSignOut) {
    this.rootView = rootView;
    this.imgDes = imgDes;
    this.lnBtnSwipe = lnBtnSwipe;
    this.tvCancel = tvCancel;
    this.tvDes = tvDes;
    this.tvSignOut = tvSignOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout params from any container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it; attachment
    // is done by hand below so that the root view, not the parent, is what reaches bind in both
    // cases.
    View root = inflater.inflate(R.layout.dialog_sign_out, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails at this call, so callers that attach must supply a
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignOutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first child not
    // found; for example, if imgDes and lnBtnSwipe exist but tvCancel does not, id is
    // R.id.tvCancel and later ids are never checked.
    missingId: {
      id = R.id.imgDes;
      AppCompatImageView imgDes = ViewBindings.findChildViewById(rootView, id);
      if (imgDes == null) {
        break missingId;
      }

      id = R.id.lnBtnSwipe;
      LinearLayout lnBtnSwipe = ViewBindings.findChildViewById(rootView, id);
      if (lnBtnSwipe == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvSignOut;
      TextView tvSignOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOut == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException instead of the missing-view message.
      return new DialogSignOutBinding((RelativeLayout) rootView, imgDes, lnBtnSwipe, tvCancel,
          tvDes, tvSignOut);
    }
    // Converts the remembered id into its resource name so the exception names the exact view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

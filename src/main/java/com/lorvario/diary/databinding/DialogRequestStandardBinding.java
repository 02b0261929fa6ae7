/*
 * Inflates the dialog_request_standard layout, or wraps an existing root, and exposes its
 * RelativeLayout root with two image views, a nested RelativeLayout and four TextViews. Both
 * inflate overloads delegate to bind, which checks seven ids in a fixed order. Only when all seven
 * are found does bind call the private constructor. The first missing id ends the checks and is
 * reported in a NullPointerException.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;

public final class DialogRequestStandardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * imgClose and imgDescription share a type, so only their ids and constructor positions keep
   * them apart.
   */
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgDescription;

  @NonNull
  public final RelativeLayout rlDescription;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvDeny;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  private DialogRequestStandardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgDescription,
      @NonNull RelativeLayout rlDescription, @NonNull TextView tvAllow, @NonNull TextView tvDeny,
      @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgDescription = imgDescription;
    this.rlDescription = rlDescription;
    this.tvAllow = tvAllow;
    this.tvDeny = tvDeny;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attachment is done by the addView that follows,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_request_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestStandardBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgDescription;
      AppCompatImageView imgDescription = ViewBindings.findChildViewById(rootView, id);
      if (imgDescription == null) {
        break missingId;
      }

      id = R.id.rlDescription;
      // rlDescription is a RelativeLayout below the root, distinct from the root view that getRoot
      // returns.
      RelativeLayout rlDescription = ViewBindings.findChildViewById(rootView, id);
      if (rlDescription == null) {
        break missingId;
      }

      // The four TextView lookups run in the order tvAllow, tvDeny, tvDes, tvTitle. If tvDeny and
      // tvTitle are both missing, only tvDeny is named in the exception.
      id = R.id.tvAllow;
      TextView tvAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tvDeny;
      TextView tvDeny = ViewBindings.findChildViewById(rootView, id);
      if (tvDeny == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, because two image views and
      // four TextViews share types and a swap would still compile. The root must be a
      // RelativeLayout or the cast throws.
      return new DialogRequestStandardBinding((RelativeLayout) rootView, imgClose, imgDescription,
          rlDescription, tvAllow, tvDeny, tvDes, tvTitle);
    }
    // Gives the exception the readable resource name of the failing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the dialog_set_name layout, or wraps an existing root, and exposes its RelativeLayout
 * root, an EditText, a close image view and three TextViews. Both inflate overloads delegate to
 * bind, which looks up the five ids in a fixed order. bind only constructs the binding when all
 * five are found, and otherwise throws a NullPointerException naming the first missing one. The
 * binding holds the views and nothing else: reading or validating the EditText's text is left to
 * callers.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;

public final class DialogSetNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvDeny;

  @NonNull
  public final TextView tvTitle;

  private DialogSetNameBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtName,
      @NonNull AppCompatImageView imgClose, @NonNull TextView tvAllow, @NonNull TextView tvDeny,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.imgClose = imgClose;
    this.tvAllow = tvAllow;
    this.tvDeny = tvDeny;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the later addView performs any attachment.
    // That addView throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_set_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetNameBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.edtName;
      // The EditText is checked first, so when several ids are missing, the exception names
      // edtName ahead of the others.
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvAllow;
      // tvAllow, tvDeny and tvTitle share a type. A layout that gave one of these ids to a
      // non-TextView would throw a ClassCastException here rather than reporting a missing view.
      TextView tvAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tvDeny;
      TextView tvDeny = ViewBindings.findChildViewById(rootView, id);
      if (tvDeny == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The three TextView arguments must follow the constructor's parameter order, since a swap
      // would compile and bind the wrong views. The root must be a RelativeLayout or the cast
      // throws.
      return new DialogSetNameBinding((RelativeLayout) rootView, edtName, imgClose, tvAllow, tvDeny,
          tvTitle);
    }
    // Converts the numeric id left by the failed check into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

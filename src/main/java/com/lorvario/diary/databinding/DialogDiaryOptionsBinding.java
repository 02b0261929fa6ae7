/*
 * Gives typed access to the views of the dialog_diary_options layout: inflate builds the tree and
 * passes its root to bind, which finds three children by id and keeps them with the LinearLayout
 * root in final fields. Lookup stops at the first missing child and throws a NullPointerException
 * naming it.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;

public final class DialogDiaryOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnDelete;

  @NonNull
  public final LinearLayout lnPin;

  @NonNull
  public final TextView tvPin;

  private DialogDiaryOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnDelete, @NonNull LinearLayout lnPin, @NonNull TextView tvPin) {
    this.rootView = rootView;
    this.lnDelete = lnDelete;
    this.lnPin = lnPin;
    this.tvPin = tvPin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiaryOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiaryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_diary_options, parent, false);
    if (attachToParent) {
      // This runs after inflating with attach false, so inflate returns the new root rather than
      // the parent; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiaryOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lnDelete;
      LinearLayout lnDelete = ViewBindings.findChildViewById(rootView, id);
      if (lnDelete == null) {
        break missingId;
      }

      id = R.id.lnPin;
      LinearLayout lnPin = ViewBindings.findChildViewById(rootView, id);
      if (lnPin == null) {
        break missingId;
      }

      // tvPin is checked last, so a layout lacking both lnPin and tvPin reports only lnPin.
      id = R.id.tvPin;
      TextView tvPin = ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      return new DialogDiaryOptionsBinding((LinearLayout) rootView, lnDelete, lnPin, tvPin);
    }
    // id still holds the failing lookup's value, and getResourceName turns it into a name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

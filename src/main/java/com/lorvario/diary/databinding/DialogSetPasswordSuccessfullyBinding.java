/*
 * Inflates the dialog_set_password_successfully layout, or wraps an existing root, and exposes the
 * RelativeLayout root with one image view. Both inflate overloads delegate to bind. bind returns a
 * binding only when ivDesDialog is found under the root, and otherwise throws a
 * NullPointerException naming that id.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;

public final class DialogSetPasswordSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivDesDialog;

  private DialogSetPasswordSuccessfullyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivDesDialog) {
    this.rootView = rootView;
    this.ivDesDialog = ivDesDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetPasswordSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetPasswordSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation so that bind receives the layout root itself. The addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_set_password_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetPasswordSuccessfullyBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.ivDesDialog;
      // The lookup result is cast to AppCompatImageView on assignment, so a view of another class
      // under this id throws a ClassCastException rather than reaching the missing-id path.
      AppCompatImageView ivDesDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivDesDialog == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws a ClassCastException.
      return new DialogSetPasswordSuccessfullyBinding((RelativeLayout) rootView, ivDesDialog);
    }
    // Converts the numeric id into its resource name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

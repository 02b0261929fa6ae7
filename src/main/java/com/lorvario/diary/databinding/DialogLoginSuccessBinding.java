/*
 * Inflates the dialog_login_success layout, or wraps an existing root, and holds its
 * RelativeLayout root, one image view and three TextViews. Control always passes through bind,
 * which looks up the four ids in a fixed order. bind returns a binding only when all of them
 * resolve, and otherwise throws a NullPointerException naming the first one that is absent.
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

public final class DialogLoginSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final and are set only by the private constructor, which only bind
   * calls. So none of them is ever null or reassigned during the life of a binding.
   */
  @NonNull
  public final AppCompatImageView imgLoginSuccess;

  @NonNull
  public final TextView tvBackUp;

  @NonNull
  public final TextView tvDesSignIn;

  @NonNull
  public final TextView tvLoginSuccess;

  private DialogLoginSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgLoginSuccess, @NonNull TextView tvBackUp,
      @NonNull TextView tvDesSignIn, @NonNull TextView tvLoginSuccess) {
    this.rootView = rootView;
    this.imgLoginSuccess = imgLoginSuccess;
    this.tvBackUp = tvBackUp;
    this.tvDesSignIn = tvDesSignIn;
    this.tvLoginSuccess = tvLoginSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the layout root as the value handed to bind. The later
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_login_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.imgLoginSuccess;
      // The checks run in declaration order. If both imgLoginSuccess and tvDesSignIn are absent,
      // only imgLoginSuccess is named in the exception.
      AppCompatImageView imgLoginSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginSuccess == null) {
        break missingId;
      }

      id = R.id.tvBackUp;
      TextView tvBackUp = ViewBindings.findChildViewById(rootView, id);
      if (tvBackUp == null) {
        break missingId;
      }

      id = R.id.tvDesSignIn;
      TextView tvDesSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvDesSignIn == null) {
        break missingId;
      }

      id = R.id.tvLoginSuccess;
      TextView tvLoginSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSuccess == null) {
        break missingId;
      }

      // The three TextView arguments share a type, so swapping them would still compile but would
      // wire the wrong views. Their order must match the constructor parameters.
      return new DialogLoginSuccessBinding((RelativeLayout) rootView, imgLoginSuccess, tvBackUp,
          tvDesSignIn, tvLoginSuccess);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_first_on_boarding layout, whose root is a RelativeLayout, to a name field, an
 * image and a title. inflate inflates the layout and passes the root to bind. bind looks up the
 * three children by id in the order edtName, imgDescription, tvTitle and throws a
 * NullPointerException naming the first one that is absent, so a returned binding has all three.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;

public final class FragmentFirstOnBoardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatImageView imgDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentFirstOnBoardingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtName, @NonNull AppCompatImageView imgDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.imgDescription = imgDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. parent only supplies LayoutParams, and the optional addView
    // lets the method return this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_first_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtName;
      AppCompatEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.imgDescription;
      AppCompatImageView imgDescription = ViewBindings.findChildViewById(rootView, id);
      if (imgDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws a ClassCastException if the layout's root is of another
      // type, and this happens only after all three child checks have passed.
      return new FragmentFirstOnBoardingBinding((RelativeLayout) rootView, edtName, imgDescription,
          tvTitle);
    }
    // id still holds the id of the lookup that failed, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

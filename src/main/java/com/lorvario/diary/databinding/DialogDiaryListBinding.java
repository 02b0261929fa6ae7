/*
 * Holds typed references to the dialog_diary_list views: the root RelativeLayout, the imgReset
 * image, rlIndicator and the rvList RecyclerView. inflate creates the layout and passes its root
 * to bind. bind checks that every required child exists, so a holder never carries a null view.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;

public final class DialogDiaryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgReset;

  @NonNull
  public final RelativeLayout rlIndicator;

  @NonNull
  public final RecyclerView rvList;

  private DialogDiaryListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgReset, @NonNull RelativeLayout rlIndicator,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.imgReset = imgReset;
    this.rlIndicator = rlIndicator;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that the root passed to bind is this layout's
    // root. A null parent with attachToParent true ends in NullPointerException.
    View root = inflater.inflate(R.layout.dialog_diary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiaryListBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked as imgReset, then rlIndicator, then rvList. On the first miss, id still
    // holds that view's id, and getResourceName turns it into the name shown in the exception.
    missingId: {
      id = R.id.imgReset;
      AppCompatImageView imgReset = ViewBindings.findChildViewById(rootView, id);
      if (imgReset == null) {
        break missingId;
      }

      id = R.id.rlIndicator;
      RelativeLayout rlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicator == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout in the layout file; any other type makes this cast throw
      // ClassCastException.
      return new DialogDiaryListBinding((RelativeLayout) rootView, imgReset, rlIndicator, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the diary_item_tag_input layout: a FrameLayout root that must hold an AppCompatEditText
 * with id edtTag. Both inflate overloads create the tree and pass its root to bind. bind finds the
 * edit text and wraps it with the root, or throws with the id's resource name when the edit text
 * is absent.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;

public final class DiaryItemTagInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike in the diary_item_edit_text binding, the edit text here is a child of the root, not the
   * root itself, so it is found by id.
   */
  @NonNull
  public final AppCompatEditText edtTag;

  private DiaryItemTagInputBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText edtTag) {
    this.rootView = rootView;
    this.edtTag = edtTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemTagInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemTagInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only helps build the root's layout params; attaching is a separate optional step
    // so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.diary_item_tag_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemTagInputBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so a break leaves it pointing at edtTag for the error message.
    missingId: {
      id = R.id.edtTag;
      AppCompatEditText edtTag = ViewBindings.findChildViewById(rootView, id);
      if (edtTag == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DiaryItemTagInputBinding((FrameLayout) rootView, edtTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

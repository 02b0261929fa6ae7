/*
 * Binds the diary_item_text_view layout: a FrameLayout root holding one TextView with id tv. The
 * inflate overloads create the tree and pass its root to bind. bind finds that text view and
 * returns a holder with both references, or throws with the id's resource name when the text view
 * is absent.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;

public final class DiaryItemTextViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.tv; the id and the field share one short name, so renaming either one needs
   * matching changes here and in the layout.
   */
  @NonNull
  public final TextView tv;

  private DiaryItemTextViewBinding(@NonNull FrameLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached in the next step, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.diary_item_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemTextViewBinding bind(@NonNull View rootView) {
    int id;
    // A break can come only from the single lookup below, so id then holds R.id.tv.
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DiaryItemTextViewBinding((FrameLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the diary_item_tag layout: a FrameLayout root containing one FlexboxLayout. The inflate
 * overloads create the tree and pass its root to bind. bind looks up that child under the
 * snake_case id tag_layout and returns the holder, or throws with the id's resource name when it
 * is absent.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;
import com.google.android.flexbox.FlexboxLayout;

public final class DiaryItemTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field name is camelCase but the lookup uses R.id.tag_layout, so renaming the id in the
   * layout XML must be matched in bind.
   */
  @NonNull
  public final FlexboxLayout tagLayout;

  private DiaryItemTagBinding(@NonNull FrameLayout rootView, @NonNull FlexboxLayout tagLayout) {
    this.rootView = rootView;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the next step attaches the root when asked to,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.diary_item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemTagBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here means tag_layout is missing and id still holds that id.
    missingId: {
      id = R.id.tag_layout;
      FlexboxLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type fails here with ClassCastException.
      return new DiaryItemTagBinding((FrameLayout) rootView, tagLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_time layout, whose whole tree is a single TextView, so bind needs no child
 * lookups and only casts the root.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvario.diary.R;

public final class ItemTimeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same TextView as rootView; both names point at the one view in the layout.
   */
  @NonNull
  public final TextView tvTimeItem;

  private ItemTimeBinding(@NonNull TextView rootView, @NonNull TextView tvTimeItem) {
    this.rootView = rootView;
    this.tvTimeItem = tvTimeItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast, since casting null succeeds, and would
    // be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvTimeItem = (TextView) rootView;

    return new ItemTimeBinding((TextView) rootView, tvTimeItem);
  }
}

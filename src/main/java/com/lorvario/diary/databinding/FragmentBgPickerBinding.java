/*
 * Binds the fragment_bg_picker layout, a RelativeLayout root holding one RecyclerView. inflate
 * creates the tree and defers to bind, which finds the RecyclerView by id and throws a
 * NullPointerException naming the id when it is absent, so rvBg is never null in a returned
 * binding.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;

public final class FragmentBgPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvBg;

  private FragmentBgPickerBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvBg) {
    this.rootView = rootView;
    this.rvBg = rvBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBgPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBgPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached afterwards, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bg_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBgPickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The id is assigned before the lookup so that, after the break, it identifies the view that
    // could not be found.
    missingId: {
      id = R.id.rvBg;
      RecyclerView rvBg = ViewBindings.findChildViewById(rootView, id);
      if (rvBg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws.
      return new FragmentBgPickerBinding((RelativeLayout) rootView, rvBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

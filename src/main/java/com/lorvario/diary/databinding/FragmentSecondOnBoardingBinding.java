/*
 * Holds typed references to the two child views of the fragment_second_on_boarding layout, a
 * RecyclerView and a TextView, under a RelativeLayout root. inflate builds the tree and passes its
 * root to bind, which finds both views before constructing the binding and throws, naming the
 * first one missing.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;

public final class FragmentSecondOnBoardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvImgTheme;

  @NonNull
  public final TextView tvTitle;

  private FragmentSecondOnBoardingBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvImgTheme, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvImgTheme = rvImgTheme;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not parent; when attachToParent
    // is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_second_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondOnBoardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rvImgTheme is checked first, so if both views are absent the message names rvImgTheme; if
    // only tvTitle is absent, id holds R.id.tvTitle at the break.
    missingId: {
      id = R.id.rvImgTheme;
      RecyclerView rvImgTheme = ViewBindings.findChildViewById(rootView, id);
      if (rvImgTheme == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout; reached only after both
      // lookups have found their views.
      return new FragmentSecondOnBoardingBinding((RelativeLayout) rootView, rvImgTheme, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

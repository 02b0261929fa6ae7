/*
 * Holds typed references to the five child views of the fragment_mood layout and to its
 * ConstraintLayout root, built by inflating the layout or by binding an existing tree. inflate
 * delegates to bind, which finds every required view before creating the binding and throws,
 * naming the first view it cannot find.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;

public final class FragmentMoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final View indicatorToolbar;

  @NonNull
  public final LinearLayout lnToolbar;

  @NonNull
  public final RecyclerView rvMoods;

  /**
   * Private, so bind is the only path to an instance, and every field is set from a successful
   * lookup.
   */
  private FragmentMoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgBg,
      @NonNull View indicatorToolbar, @NonNull LinearLayout lnToolbar,
      @NonNull RecyclerView rvMoods) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.indicatorToolbar = indicatorToolbar;
    this.lnToolbar = lnToolbar;
    this.rvMoods = rvMoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the call returns the inflated root rather than parent;
    // attaching, when requested, is done by addView right after, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order imgBack, imgBg, indicatorToolbar, lnToolbar, rvMoods; for
    // instance, if only rvMoods is absent, the first four succeed, id is left as R.id.rvMoods, and
    // the thrown message names it.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.indicatorToolbar;
      View indicatorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorToolbar == null) {
        break missingId;
      }

      id = R.id.lnToolbar;
      LinearLayout lnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lnToolbar == null) {
        break missingId;
      }

      id = R.id.rvMoods;
      // If the view with this id is not a RecyclerView, the implicit cast at this assignment
      // throws ClassCastException instead of taking the missing-view path.
      RecyclerView rvMoods = ViewBindings.findChildViewById(rootView, id);
      if (rvMoods == null) {
        break missingId;
      }

      return new FragmentMoodBinding((ConstraintLayout) rootView, imgBack, imgBg, indicatorToolbar,
          lnToolbar, rvMoods);
    }
    // Reached only by a break from the block above; getResourceName turns the numeric id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

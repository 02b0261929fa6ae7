/*
 * Binds the statistics screen layout to typed fields. inflate builds
 * R.layout.fragment_statistical, and bind looks up seven child views by ID. bind then passes them,
 * with the root cast to ConstraintLayout, to the private constructor. Callers reach the views
 * through the public final fields and the root through getRoot. Every field is assigned once in
 * the constructor, so a binding stays tied to the one view tree it was built from.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentStatisticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivMoodStatic;

  @NonNull
  public final ShapeableImageView ivPieChart;

  @NonNull
  public final LinearLayout lnActiveDaysView;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvActiveDays;

  @NonNull
  public final TextView tvCurrentStreak;

  @NonNull
  public final TextView tvDiariesWritten;

  private FragmentStatisticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivMoodStatic, @NonNull ShapeableImageView ivPieChart,
      @NonNull LinearLayout lnActiveDaysView, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvActiveDays, @NonNull TextView tvCurrentStreak,
      @NonNull TextView tvDiariesWritten) {
    this.rootView = rootView;
    this.ivMoodStatic = ivMoodStatic;
    this.ivPieChart = ivPieChart;
    this.lnActiveDaysView = lnActiveDaysView;
    this.rlToolbar = rlToolbar;
    this.tvActiveDays = tvActiveDays;
    this.tvCurrentStreak = tvCurrentStreak;
    this.tvDiariesWritten = tvDiariesWritten;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs. The parent, if given, only supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_statistical, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with NullPointerException, so
      // callers must pass a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // findChildViewById searches only the root's descendants, never the root itself. The first ID
    // that is not found breaks out of this labeled block, so the IDs after it are never checked.
    // Because the block ends in a return, reaching the code after it always means a required view
    // was absent.
    missingId: {
      id = R.id.ivMoodStatic;
      ShapeableImageView ivMoodStatic = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodStatic == null) {
        break missingId;
      }

      id = R.id.ivPieChart;
      ShapeableImageView ivPieChart = ViewBindings.findChildViewById(rootView, id);
      if (ivPieChart == null) {
        break missingId;
      }

      id = R.id.lnActiveDaysView;
      LinearLayout lnActiveDaysView = ViewBindings.findChildViewById(rootView, id);
      if (lnActiveDaysView == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvActiveDays;
      TextView tvActiveDays = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveDays == null) {
        break missingId;
      }

      id = R.id.tvCurrentStreak;
      TextView tvCurrentStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStreak == null) {
        break missingId;
      }

      id = R.id.tvDiariesWritten;
      TextView tvDiariesWritten = ViewBindings.findChildViewById(rootView, id);
      if (tvDiariesWritten == null) {
        break missingId;
      }

      return new FragmentStatisticalBinding((ConstraintLayout) rootView, ivMoodStatic, ivPieChart,
          lnActiveDaysView, rlToolbar, tvActiveDays, tvCurrentStreak, tvDiariesWritten);
    }
    // Turns the numeric ID into its resource name in package:id/entry form, so the exception
    // message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

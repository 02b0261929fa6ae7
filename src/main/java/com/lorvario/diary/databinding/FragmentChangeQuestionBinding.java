/*
 * Holds direct references to the views of the fragment_change_question layout, built from either a
 * fresh inflation or an existing view tree. Both inflate overloads create the tree from the layout
 * resource and pass its root to bind. bind looks up twenty-one descendant views by id in a fixed
 * order and hands them, with the root cast to RelativeLayout, to the private constructor. Every
 * reference is final and set once, so one binding describes one view tree for its whole life. If
 * any id is missing, the lookup stops and a NullPointerException names that resource.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;

/**
 * Instances come only from bind, because the constructor is private; callers reach the views
 * through the public final fields and the root through getRoot.
 */
public final class FragmentChangeQuestionBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view below is a descendant found by id in bind, and none is null once construction
   * has succeeded.
   */
  @NonNull
  public final EditText edtFavColor;

  @NonNull
  public final EditText edtFavFood;

  @NonNull
  public final EditText edtYob;

  @NonNull
  public final View indicatorFavColor;

  @NonNull
  public final View indicatorFavFood;

  @NonNull
  public final AppCompatImageView ivCollapseColor;

  @NonNull
  public final AppCompatImageView ivCollapseFood;

  @NonNull
  public final AppCompatImageView ivCollapseYob;

  @NonNull
  public final LinearLayout lnContentQuestion;

  @NonNull
  public final RelativeLayout rlFavColor;

  @NonNull
  public final RelativeLayout rlFavFood;

  @NonNull
  public final RelativeLayout rlLabelFavColor;

  @NonNull
  public final RelativeLayout rlLabelFavFood;

  @NonNull
  public final RelativeLayout rlLabelYob;

  @NonNull
  public final RelativeLayout rlYob;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFavColor;

  @NonNull
  public final TextView tvFavFood;

  @NonNull
  public final TextView tvSetupSecurity;

  @NonNull
  public final TextView tvSetupSecurityDes;

  @NonNull
  public final TextView tvYob;

  /**
   * Only stores references; every null check has already happened in bind, so a binding is never
   * built with a missing view.
   */
  private FragmentChangeQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtFavColor, @NonNull EditText edtFavFood, @NonNull EditText edtYob,
      @NonNull View indicatorFavColor, @NonNull View indicatorFavFood,
      @NonNull AppCompatImageView ivCollapseColor, @NonNull AppCompatImageView ivCollapseFood,
      @NonNull AppCompatImageView ivCollapseYob, @NonNull LinearLayout lnContentQuestion,
      @NonNull RelativeLayout rlFavColor, @NonNull RelativeLayout rlFavFood,
      @NonNull RelativeLayout rlLabelFavColor, @NonNull RelativeLayout rlLabelFavFood,
      @NonNull RelativeLayout rlLabelYob, @NonNull RelativeLayout rlYob,
      @NonNull TextView tvConfirm, @NonNull TextView tvFavColor, @NonNull TextView tvFavFood,
      @NonNull TextView tvSetupSecurity, @NonNull TextView tvSetupSecurityDes,
      @NonNull TextView tvYob) {
    this.rootView = rootView;
    this.edtFavColor = edtFavColor;
    this.edtFavFood = edtFavFood;
    this.edtYob = edtYob;
    this.indicatorFavColor = indicatorFavColor;
    this.indicatorFavFood = indicatorFavFood;
    this.ivCollapseColor = ivCollapseColor;
    this.ivCollapseFood = ivCollapseFood;
    this.ivCollapseYob = ivCollapseYob;
    this.lnContentQuestion = lnContentQuestion;
    this.rlFavColor = rlFavColor;
    this.rlFavFood = rlFavFood;
    this.rlLabelFavColor = rlLabelFavColor;
    this.rlLabelFavFood = rlLabelFavFood;
    this.rlLabelYob = rlLabelYob;
    this.rlYob = rlYob;
    this.tvConfirm = tvConfirm;
    this.tvFavColor = tvFavColor;
    this.tvFavFood = tvFavFood;
    this.tvSetupSecurity = tvSetupSecurity;
    this.tvSetupSecurityDes = tvSetupSecurityDes;
    this.tvYob = tvYob;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static FragmentChangeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater with attachToParent false, so it only supplies layout params
   * for the root. Attaching is done by addView afterwards, which means bind always receives the
   * layout's own root rather than the parent.
   */
  @NonNull
  public static FragmentChangeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_question, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that contains these ids, whether it came from inflate or was inflated
   * elsewhere; rootView itself must be a RelativeLayout because of the cast at the end.
   */
  @NonNull
  public static FragmentChangeQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The ids are checked in declaration order, so when several views are missing the error names
    // the earliest one; for example, with both edtYob and tvYob absent, the message names edtYob.
    missingId: {
      id = R.id.edtFavColor;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id, which is what each null check below relies on.
      EditText edtFavColor = ViewBindings.findChildViewById(rootView, id);
      if (edtFavColor == null) {
        break missingId;
      }

      id = R.id.edtFavFood;
      EditText edtFavFood = ViewBindings.findChildViewById(rootView, id);
      if (edtFavFood == null) {
        break missingId;
      }

      id = R.id.edtYob;
      EditText edtYob = ViewBindings.findChildViewById(rootView, id);
      if (edtYob == null) {
        break missingId;
      }

      id = R.id.indicatorFavColor;
      View indicatorFavColor = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFavColor == null) {
        break missingId;
      }

      id = R.id.indicatorFavFood;
      View indicatorFavFood = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFavFood == null) {
        break missingId;
      }

      id = R.id.ivCollapseColor;
      AppCompatImageView ivCollapseColor = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapseColor == null) {
        break missingId;
      }

      id = R.id.ivCollapseFood;
      AppCompatImageView ivCollapseFood = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapseFood == null) {
        break missingId;
      }

      id = R.id.ivCollapseYob;
      AppCompatImageView ivCollapseYob = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapseYob == null) {
        break missingId;
      }

      id = R.id.lnContentQuestion;
      LinearLayout lnContentQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lnContentQuestion == null) {
        break missingId;
      }

      id = R.id.rlFavColor;
      RelativeLayout rlFavColor = ViewBindings.findChildViewById(rootView, id);
      if (rlFavColor == null) {
        break missingId;
      }

      id = R.id.rlFavFood;
      RelativeLayout rlFavFood = ViewBindings.findChildViewById(rootView, id);
      if (rlFavFood == null) {
        break missingId;
      }

      id = R.id.rlLabelFavColor;
      RelativeLayout rlLabelFavColor = ViewBindings.findChildViewById(rootView, id);
      if (rlLabelFavColor == null) {
        break missingId;
      }

      id = R.id.rlLabelFavFood;
      RelativeLayout rlLabelFavFood = ViewBindings.findChildViewById(rootView, id);
      if (rlLabelFavFood == null) {
        break missingId;
      }

      id = R.id.rlLabelYob;
      RelativeLayout rlLabelYob = ViewBindings.findChildViewById(rootView, id);
      if (rlLabelYob == null) {
        break missingId;
      }

      id = R.id.rlYob;
      RelativeLayout rlYob = ViewBindings.findChildViewById(rootView, id);
      if (rlYob == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvFavColor;
      TextView tvFavColor = ViewBindings.findChildViewById(rootView, id);
      if (tvFavColor == null) {
        break missingId;
      }

      id = R.id.tvFavFood;
      TextView tvFavFood = ViewBindings.findChildViewById(rootView, id);
      if (tvFavFood == null) {
        break missingId;
      }

      id = R.id.tvSetupSecurity;
      TextView tvSetupSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupSecurity == null) {
        break missingId;
      }

      id = R.id.tvSetupSecurityDes;
      TextView tvSetupSecurityDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupSecurityDes == null) {
        break missingId;
      }

      id = R.id.tvYob;
      TextView tvYob = ViewBindings.findChildViewById(rootView, id);
      if (tvYob == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // the root view is not a RelativeLayout.
      return new FragmentChangeQuestionBinding((RelativeLayout) rootView, edtFavColor, edtFavFood,
          edtYob, indicatorFavColor, indicatorFavFood, ivCollapseColor, ivCollapseFood,
          ivCollapseYob, lnContentQuestion, rlFavColor, rlFavFood, rlLabelFavColor, rlLabelFavFood,
          rlLabelYob, rlYob, tvConfirm, tvFavColor, tvFavFood, tvSetupSecurity, tvSetupSecurityDes,
          tvYob);
    }
    // Converts the failing numeric id into its resource name, in the package:type/entry form, so
    // the message says which view the layout lacks instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the views of the fragment_security_question layout to typed fields so callers need no
 * manual lookups. A caller gets an instance from one of the inflate methods, which inflate the
 * layout and pass its root to bind, or by calling bind directly on a view tree that already
 * exists. bind resolves twenty-one child views by id in a fixed order. It either builds the object
 * with all of them or throws on the first id it cannot find. The fields are final, so an instance
 * keeps the views it was bound to and never searches the tree again.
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
 * The constructor is private, so instances exist only through bind, and every public field refers
 * to a view that was present below the root when bind ran.
 */
public final class FragmentSecurityQuestionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same object that bind received,
   * after a cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  private FragmentSecurityQuestionBinding(@NonNull RelativeLayout rootView,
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
    // Returns the narrowed RelativeLayout type rather than a plain View, so callers can use
    // layout-specific methods without casting.
    return rootView;
  }

  @NonNull
  public static FragmentSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; with a null parent the inflater
    // cannot build layout params for the root from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would otherwise return the
    // parent instead of the layout's own root, and bind must receive that RelativeLayout root.
    // Passing parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_security_question, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a required id, bind throws here; when attachToParent was true, the root
    // has already been added to parent by then.
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so the code after the block can name it; reaching the return inside means every
    // lookup succeeded.
    missingId: {
      // id is assigned before each lookup so that the last value written before a break is exactly
      // the missing one.
      id = R.id.edtFavColor;
      // findChildViewById returns null when nothing below rootView has this id; the declared local
      // type sets the cast, so a view with the right id but an incompatible class fails with
      // ClassCastException instead of taking the missing-id path.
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

      // indicatorFavColor and indicatorFavFood are bound as plain View, so any view class with
      // those ids passes the lookup.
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

      // The cast requires the root passed to bind to be a RelativeLayout; any other root type
      // throws ClassCastException here, after all child lookups have already succeeded.
      return new FragmentSecurityQuestionBinding((RelativeLayout) rootView, edtFavColor, edtFavFood,
          edtYob, indicatorFavColor, indicatorFavFood, ivCollapseColor, ivCollapseFood,
          ivCollapseYob, lnContentQuestion, rlFavColor, rlFavFood, rlLabelFavColor, rlLabelFavFood,
          rlLabelYob, rlYob, tvConfirm, tvFavColor, tvFavFood, tvSetupSecurity, tvSetupSecurityDes,
          tvYob);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name.
    // For example, if only tvConfirm is absent, the fifteen lookups before it succeed, id holds
    // R.id.tvConfirm, and the message ends with that resource's name. The local named missingId
    // does not clash with the label, because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never returns null, so callers need no null
    // check on its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

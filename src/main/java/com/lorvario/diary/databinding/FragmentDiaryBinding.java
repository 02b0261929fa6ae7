/*
 * Holds direct references to the views of the fragment_diary layout so callers do not repeat id
 * lookups. Callers get an instance through either inflate overload, which inflates the layout and
 * hands the root to bind, or by calling bind on a view tree they already have. bind finds each
 * required descendant by id in a fixed order. It throws a NullPointerException naming the first id
 * it cannot find, so an instance only exists when every field is non-null. The root must be a
 * MotionLayout, and that one object is stored twice: as the private root and as mlDiary.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentDiaryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to MotionLayout, so a layout
   * with a different root type fails with a ClassCastException instead of producing a binding.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView imgBackDelete;

  @NonNull
  public final AppCompatImageView imgBackSearch;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final AppCompatImageView imgFilter;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final View indicator3;

  @NonNull
  public final ShapeableImageView ivAvt;

  @NonNull
  public final AppCompatImageView ivCrown;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivSelectAll;

  @NonNull
  public final LinearLayout lnToolbar;

  @NonNull
  public final LinearLayout lnToolbarDelete;

  @NonNull
  public final LinearLayout lnToolbarSearch;

  /**
   * This is the same object as rootView, because bind takes it from the root itself instead of
   * searching the children by id.
   */
  @NonNull
  public final MotionLayout mlDiary;

  @NonNull
  public final RelativeLayout rlEmptyContent;

  @NonNull
  public final RelativeLayout rlHowFelling;

  @NonNull
  public final RelativeLayout rlIndicatorTransition;

  @NonNull
  public final RelativeLayout rlNewDiary;

  @NonNull
  public final RecyclerView rvListDiary;

  @NonNull
  public final TextView tvGoodMorning;

  @NonNull
  public final TextView tvGoodMorningOption;

  @NonNull
  public final TextView tvHowFeeling;

  @NonNull
  public final TextView tvNewDiary;

  @NonNull
  public final View vIndicatorTransition;

  /**
   * Private, so bind is the only way to build an instance. It stores the views it is given without
   * checking them, relying on bind having already rejected any null.
   */
  private FragmentDiaryBinding(@NonNull MotionLayout rootView,
      @NonNull AppCompatEditText edtSearch, @NonNull AppCompatImageView imgBackDelete,
      @NonNull AppCompatImageView imgBackSearch, @NonNull AppCompatImageView imgClear,
      @NonNull AppCompatImageView imgFilter, @NonNull AppCompatImageView imgSearch,
      @NonNull View indicator1, @NonNull View indicator2, @NonNull View indicator3,
      @NonNull ShapeableImageView ivAvt, @NonNull AppCompatImageView ivCrown,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivSelectAll,
      @NonNull LinearLayout lnToolbar, @NonNull LinearLayout lnToolbarDelete,
      @NonNull LinearLayout lnToolbarSearch, @NonNull MotionLayout mlDiary,
      @NonNull RelativeLayout rlEmptyContent, @NonNull RelativeLayout rlHowFelling,
      @NonNull RelativeLayout rlIndicatorTransition, @NonNull RelativeLayout rlNewDiary,
      @NonNull RecyclerView rvListDiary, @NonNull TextView tvGoodMorning,
      @NonNull TextView tvGoodMorningOption, @NonNull TextView tvHowFeeling,
      @NonNull TextView tvNewDiary, @NonNull View vIndicatorTransition) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgBackDelete = imgBackDelete;
    this.imgBackSearch = imgBackSearch;
    this.imgClear = imgClear;
    this.imgFilter = imgFilter;
    this.imgSearch = imgSearch;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.ivAvt = ivAvt;
    this.ivCrown = ivCrown;
    this.ivDelete = ivDelete;
    this.ivSelectAll = ivSelectAll;
    this.lnToolbar = lnToolbar;
    this.lnToolbarDelete = lnToolbarDelete;
    this.lnToolbarSearch = lnToolbarSearch;
    this.mlDiary = mlDiary;
    this.rlEmptyContent = rlEmptyContent;
    this.rlHowFelling = rlHowFelling;
    this.rlIndicatorTransition = rlIndicatorTransition;
    this.rlNewDiary = rlNewDiary;
    this.rvListDiary = rvListDiary;
    this.tvGoodMorning = tvGoodMorning;
    this.tvGoodMorningOption = tvGoodMorningOption;
    this.tvHowFeeling = tvHowFeeling;
    this.tvNewDiary = tvNewDiary;
    this.vIndicatorTransition = vIndicatorTransition;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * the result is never attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // here only lets it build LayoutParams that suit that container. The explicit addView below
    // does the attaching, so the method can return this layout's root rather than the parent that
    // an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is this layout's MotionLayout, for example one that was
   * inflated elsewhere. Each call builds a new binding; nothing is cached.
   */
  @NonNull
  public static FragmentDiaryBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so when a lookup fails and control breaks out of the
    // labeled block it still holds the id that was missing.
    int id;
    // Each break jumps past the constructor call to the error path after the block; only a run in
    // which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.edtSearch;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but a different class fails with a ClassCastException rather than
      // returning null.
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgBackDelete;
      AppCompatImageView imgBackDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgBackDelete == null) {
        break missingId;
      }

      id = R.id.imgBackSearch;
      AppCompatImageView imgBackSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgBackSearch == null) {
        break missingId;
      }

      id = R.id.imgClear;
      AppCompatImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      AppCompatImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.indicator1;
      View indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      View indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator3;
      View indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.ivAvt;
      ShapeableImageView ivAvt = ViewBindings.findChildViewById(rootView, id);
      if (ivAvt == null) {
        break missingId;
      }

      id = R.id.ivCrown;
      AppCompatImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivSelectAll;
      AppCompatImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.lnToolbar;
      LinearLayout lnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lnToolbar == null) {
        break missingId;
      }

      id = R.id.lnToolbarDelete;
      LinearLayout lnToolbarDelete = ViewBindings.findChildViewById(rootView, id);
      if (lnToolbarDelete == null) {
        break missingId;
      }

      id = R.id.lnToolbarSearch;
      LinearLayout lnToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnToolbarSearch == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because this MotionLayout is the root view and
      // is taken by casting rootView. This cast is the first point where a root that is not a
      // MotionLayout throws.
      MotionLayout mlDiary = (MotionLayout) rootView;

      id = R.id.rlEmptyContent;
      RelativeLayout rlEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyContent == null) {
        break missingId;
      }

      id = R.id.rlHowFelling;
      RelativeLayout rlHowFelling = ViewBindings.findChildViewById(rootView, id);
      if (rlHowFelling == null) {
        break missingId;
      }

      id = R.id.rlIndicatorTransition;
      RelativeLayout rlIndicatorTransition = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicatorTransition == null) {
        break missingId;
      }

      id = R.id.rlNewDiary;
      RelativeLayout rlNewDiary = ViewBindings.findChildViewById(rootView, id);
      if (rlNewDiary == null) {
        break missingId;
      }

      id = R.id.rvListDiary;
      RecyclerView rvListDiary = ViewBindings.findChildViewById(rootView, id);
      if (rvListDiary == null) {
        break missingId;
      }

      id = R.id.tvGoodMorning;
      TextView tvGoodMorning = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodMorning == null) {
        break missingId;
      }

      id = R.id.tvGoodMorningOption;
      TextView tvGoodMorningOption = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodMorningOption == null) {
        break missingId;
      }

      id = R.id.tvHowFeeling;
      TextView tvHowFeeling = ViewBindings.findChildViewById(rootView, id);
      if (tvHowFeeling == null) {
        break missingId;
      }

      id = R.id.tvNewDiary;
      TextView tvNewDiary = ViewBindings.findChildViewById(rootView, id);
      if (tvNewDiary == null) {
        break missingId;
      }

      id = R.id.vIndicatorTransition;
      View vIndicatorTransition = ViewBindings.findChildViewById(rootView, id);
      if (vIndicatorTransition == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. rootView is cast again for the private root field,
      // so it is the same object as mlDiary.
      return new FragmentDiaryBinding((MotionLayout) rootView, edtSearch, imgBackDelete,
          imgBackSearch, imgClear, imgFilter, imgSearch, indicator1, indicator2, indicator3, ivAvt,
          ivCrown, ivDelete, ivSelectAll, lnToolbar, lnToolbarDelete, lnToolbarSearch, mlDiary,
          rlEmptyContent, rlHowFelling, rlIndicatorTransition, rlNewDiary, rvListDiary,
          tvGoodMorning, tvGoodMorningOption, tvHowFeeling, tvNewDiary, vIndicatorTransition);
    }
    // Converts the numeric id into its resource name in package:id/name form, so the message names
    // the missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups run in source order, so when several ids are absent only the first one checked
    // is named; for example, edtSearch is reported before imgBackDelete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the diary writing screen. inflate builds R.layout.fragment_write_diary, and bind resolves
 * seventeen required views under a ConstraintLayout root into typed fields, including the app's
 * own DiaryContentLinearLayout, DiaryEditTextView and DiaryTagView. One entry, iclHandleText, is
 * an included layout and is exposed as a LayoutHandleTextBinding rather than a plain View. Lookups
 * run in a fixed order and stop at the first missing ID, which is reported by resource name in a
 * NullPointerException. When all lookups succeed, every view goes to the private constructor in a
 * single call.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;
import com.lorvario.diary.util.customView.diary.DiaryContentLinearLayout;
import com.lorvario.diary.util.customView.diary.DiaryEditTextView;
import com.lorvario.diary.util.customView.diary.DiaryTagView;

public final class FragmentWriteDiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DiaryContentLinearLayout diaryContentLn;

  @NonNull
  public final DiaryEditTextView diaryEdtTitle;

  @NonNull
  public final DiaryTagView diaryTagView;

  @NonNull
  public final FrameLayout flAds;

  /**
   * Nested binding that LayoutHandleTextBinding.bind builds from the view found under
   * R.id.iclHandleText, stored instead of that raw View.
   */
  @NonNull
  public final LayoutHandleTextBinding iclHandleText;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgMood;

  @NonNull
  public final AppCompatImageView imgSave;

  @NonNull
  public final LinearLayout lnMonthYear;

  @NonNull
  public final LinearLayout lnToolbar;

  @NonNull
  public final LinearLayout lnTopContent;

  @NonNull
  public final RelativeLayout rlContentDiary;

  @NonNull
  public final RecyclerView rvFeaturePicker;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  private FragmentWriteDiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiaryContentLinearLayout diaryContentLn,
      @NonNull DiaryEditTextView diaryEdtTitle, @NonNull DiaryTagView diaryTagView,
      @NonNull FrameLayout flAds, @NonNull LayoutHandleTextBinding iclHandleText,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgBg,
      @NonNull AppCompatImageView imgMood, @NonNull AppCompatImageView imgSave,
      @NonNull LinearLayout lnMonthYear, @NonNull LinearLayout lnToolbar,
      @NonNull LinearLayout lnTopContent, @NonNull RelativeLayout rlContentDiary,
      @NonNull RecyclerView rvFeaturePicker, @NonNull TextView tvDay, @NonNull TextView tvMonth,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.diaryContentLn = diaryContentLn;
    this.diaryEdtTitle = diaryEdtTitle;
    this.diaryTagView = diaryTagView;
    this.flAds = flAds;
    this.iclHandleText = iclHandleText;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgMood = imgMood;
    this.imgSave = imgSave;
    this.lnMonthYear = lnMonthYear;
    this.lnToolbar = lnToolbar;
    this.lnTopContent = lnTopContent;
    this.rlContentDiary = rlContentDiary;
    this.rvFeaturePicker = rvFeaturePicker;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root, not the parent, and
    // bind can search below it. The parent still provides layout params when one is given.
    View root = inflater.inflate(R.layout.fragment_write_diary, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteDiaryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Each check that finds nothing jumps past the return at the end of this block, leaving id set
    // to the view that failed. For example, if imgSave is absent, the four earlier views are
    // found, id equals R.id.imgSave, and lnMonthYear through tvYear are never looked up.
    missingId: {
      id = R.id.diaryContentLn;
      DiaryContentLinearLayout diaryContentLn = ViewBindings.findChildViewById(rootView, id);
      if (diaryContentLn == null) {
        break missingId;
      }

      id = R.id.diaryEdtTitle;
      DiaryEditTextView diaryEdtTitle = ViewBindings.findChildViewById(rootView, id);
      if (diaryEdtTitle == null) {
        break missingId;
      }

      id = R.id.diaryTagView;
      DiaryTagView diaryTagView = ViewBindings.findChildViewById(rootView, id);
      if (diaryTagView == null) {
        break missingId;
      }

      id = R.id.flAds;
      FrameLayout flAds = ViewBindings.findChildViewById(rootView, id);
      if (flAds == null) {
        break missingId;
      }

      id = R.id.iclHandleText;
      // Found as a plain View because only its presence is checked here; the next line turns it
      // into the nested binding.
      View iclHandleText = ViewBindings.findChildViewById(rootView, id);
      if (iclHandleText == null) {
        break missingId;
      }
      // Wrapped right away, before the remaining lookups, so the constructor receives the nested
      // binding and the raw included view is not kept in a field.
      LayoutHandleTextBinding binding_iclHandleText = LayoutHandleTextBinding.bind(iclHandleText);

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

      id = R.id.imgMood;
      AppCompatImageView imgMood = ViewBindings.findChildViewById(rootView, id);
      if (imgMood == null) {
        break missingId;
      }

      id = R.id.imgSave;
      AppCompatImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.lnMonthYear;
      LinearLayout lnMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (lnMonthYear == null) {
        break missingId;
      }

      id = R.id.lnToolbar;
      LinearLayout lnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lnToolbar == null) {
        break missingId;
      }

      id = R.id.lnTopContent;
      LinearLayout lnTopContent = ViewBindings.findChildViewById(rootView, id);
      if (lnTopContent == null) {
        break missingId;
      }

      id = R.id.rlContentDiary;
      RelativeLayout rlContentDiary = ViewBindings.findChildViewById(rootView, id);
      if (rlContentDiary == null) {
        break missingId;
      }

      id = R.id.rvFeaturePicker;
      RecyclerView rvFeaturePicker = ViewBindings.findChildViewById(rootView, id);
      if (rvFeaturePicker == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The arguments must follow the
      // constructor's parameter order exactly: four AppCompatImageViews, three LinearLayouts and
      // three TextViews sit next to others of their own type, so a swap would still compile but
      // bind the wrong view.
      return new FragmentWriteDiaryBinding((ConstraintLayout) rootView, diaryContentLn,
          diaryEdtTitle, diaryTagView, flAds, binding_iclHandleText, imgBack, imgBg, imgMood,
          imgSave, lnMonthYear, lnToolbar, lnTopContent, rlContentDiary, rvFeaturePicker, tvDay,
          tvMonth, tvYear);
    }
    // Names the missing view by its package:id/entry resource name, so the failure points at a
    // specific ID in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

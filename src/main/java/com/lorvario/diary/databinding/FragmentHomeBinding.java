/*
 * Turns the home fragment layout into one object that holds a typed reference to each of its 17
 * required child views. Both inflate overloads build the view tree, and then bind, the only caller
 * of the private constructor, looks up every child by id. Each id is written to a shared local
 * just before its lookup. When a view is missing, that local still names it in the thrown
 * NullPointerException. Callers keep the returned instance and reach the tree through getRoot or
 * the public fields; nothing here sets text, listeners or state on the views.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Holds the exact view that bind received, cast to ConstraintLayout, and getRoot returns this
   * same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is final and assigned once in the constructor, so it
   * always refers to the child that bind found under this root.
   */
  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final FragmentContainerView fmContainer;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgTabCalendar;

  @NonNull
  public final AppCompatImageView imgTabDiary;

  @NonNull
  public final AppCompatImageView imgTabSetting;

  @NonNull
  public final AppCompatImageView imgTabStatistical;

  @NonNull
  public final LinearLayout lnBottomNav;

  @NonNull
  public final LinearLayout tabCalendar;

  @NonNull
  public final LinearLayout tabDiary;

  @NonNull
  public final LinearLayout tabSetting;

  @NonNull
  public final LinearLayout tabStatistical;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvDiaries;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvStatistic;

  /**
   * Typed as plain View, so bind accepts any view class under this id, not just a particular
   * subclass.
   */
  @NonNull
  public final View vIndicator;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAds,
      @NonNull FragmentContainerView fmContainer, @NonNull AppCompatImageView imgBg,
      @NonNull AppCompatImageView imgTabCalendar, @NonNull AppCompatImageView imgTabDiary,
      @NonNull AppCompatImageView imgTabSetting, @NonNull AppCompatImageView imgTabStatistical,
      @NonNull LinearLayout lnBottomNav, @NonNull LinearLayout tabCalendar,
      @NonNull LinearLayout tabDiary, @NonNull LinearLayout tabSetting,
      @NonNull LinearLayout tabStatistical, @NonNull TextView tvCalendar,
      @NonNull TextView tvDiaries, @NonNull TextView tvSetting, @NonNull TextView tvStatistic,
      @NonNull View vIndicator) {
    this.rootView = rootView;
    this.flAds = flAds;
    this.fmContainer = fmContainer;
    this.imgBg = imgBg;
    this.imgTabCalendar = imgTabCalendar;
    this.imgTabDiary = imgTabDiary;
    this.imgTabSetting = imgTabSetting;
    this.imgTabStatistical = imgTabStatistical;
    this.lnBottomNav = lnBottomNav;
    this.tabCalendar = tabCalendar;
    this.tabDiary = tabDiary;
    this.tabSetting = tabSetting;
    this.tabStatistical = tabStatistical;
    this.tvCalendar = tvCalendar;
    this.tvDiaries = tvDiaries;
    this.tvSetting = tvSetting;
    this.tvStatistic = tvStatistic;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is built detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always given false, so it returns the inflated root itself rather than the
   * parent, which is the view bind needs; parent is still passed so the root's layout params come
   * from it. With attachToParent true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout, or the cast at construction throws
   * ClassCastException after every lookup has already succeeded; a missing child ends the method
   * earlier with a NullPointerException instead.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported after the block.
    int id;
    missingId: {
      // The id is set before each lookup, so a break leaves it naming the failed view: with flAds
      // and fmContainer found but imgBg absent, id still holds R.id.imgBg when control reaches the
      // throw.
      id = R.id.flAds;
      FrameLayout flAds = ViewBindings.findChildViewById(rootView, id);
      if (flAds == null) {
        break missingId;
      }

      id = R.id.fmContainer;
      FragmentContainerView fmContainer = ViewBindings.findChildViewById(rootView, id);
      if (fmContainer == null) {
        break missingId;
      }

      id = R.id.imgBg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgTabCalendar;
      AppCompatImageView imgTabCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgTabCalendar == null) {
        break missingId;
      }

      id = R.id.imgTabDiary;
      AppCompatImageView imgTabDiary = ViewBindings.findChildViewById(rootView, id);
      if (imgTabDiary == null) {
        break missingId;
      }

      id = R.id.imgTabSetting;
      AppCompatImageView imgTabSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgTabSetting == null) {
        break missingId;
      }

      id = R.id.imgTabStatistical;
      AppCompatImageView imgTabStatistical = ViewBindings.findChildViewById(rootView, id);
      if (imgTabStatistical == null) {
        break missingId;
      }

      id = R.id.lnBottomNav;
      LinearLayout lnBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (lnBottomNav == null) {
        break missingId;
      }

      id = R.id.tabCalendar;
      LinearLayout tabCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tabCalendar == null) {
        break missingId;
      }

      id = R.id.tabDiary;
      LinearLayout tabDiary = ViewBindings.findChildViewById(rootView, id);
      if (tabDiary == null) {
        break missingId;
      }

      id = R.id.tabSetting;
      LinearLayout tabSetting = ViewBindings.findChildViewById(rootView, id);
      if (tabSetting == null) {
        break missingId;
      }

      id = R.id.tabStatistical;
      LinearLayout tabStatistical = ViewBindings.findChildViewById(rootView, id);
      if (tabStatistical == null) {
        break missingId;
      }

      id = R.id.tvCalendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tvDiaries;
      TextView tvDiaries = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaries == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvStatistic;
      TextView tvStatistic = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistic == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, flAds, fmContainer, imgBg,
          imgTabCalendar, imgTabDiary, imgTabSetting, imgTabStatistical, lnBottomNav, tabCalendar,
          tabDiary, tabSetting, tabStatistical, tvCalendar, tvDiaries, tvSetting, tvStatistic,
          vIndicator);
    }
    // Turns the numeric id into its full resource name for the message, so the error names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

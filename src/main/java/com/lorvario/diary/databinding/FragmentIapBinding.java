/*
 * Gives the in-app purchase fragment layout a single holder with typed references to its 18
 * required child views, obtained by inflating the layout or by wrapping a tree that already
 * exists. The inflate overloads create the tree and pass its root to bind. bind checks each id in
 * a fixed order and builds the instance only when all of them are present, so a constructed
 * binding has no null fields. If one is absent, the id local still holds that view's id, and it is
 * turned into a resource name for the NullPointerException. The binding only finds and stores
 * views; it sets no text, adapter, listener or visibility on any of them.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentIapBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the ConstraintLayout type rather than
   * View, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final, and their values come only from bind through the private constructor.
   */
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivCheckedPremium100Bg;

  @NonNull
  public final AppCompatImageView ivCheckedPremiumEnjoyPre;

  @NonNull
  public final AppCompatImageView ivCheckedPremiumLock;

  @NonNull
  public final AppCompatImageView ivCheckedPremiumRemoveAds;

  @NonNull
  public final AppCompatImageView ivCheckedPremiumUnlimited;

  @NonNull
  public final AppCompatImageView ivDiamond;

  @NonNull
  public final RelativeLayout rlSubscribe;

  /**
   * Stored exactly as found; no adapter or layout manager is attached here, so the caller has to
   * supply both before it shows items.
   */
  @NonNull
  public final RecyclerView rvIapItem;

  @NonNull
  public final TextView tvBilled;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEnjoy;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSpecialOffer;

  @NonNull
  public final TextView tvTermsConditions;

  /**
   * Private, so each instance comes from bind after all 18 lookups have succeeded; the parameter
   * order must match the argument list in bind, or views of the same type, such as the TextViews,
   * would land in the wrong fields without any compile error.
   */
  private FragmentIapBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivCheckedPremium100Bg,
      @NonNull AppCompatImageView ivCheckedPremiumEnjoyPre,
      @NonNull AppCompatImageView ivCheckedPremiumLock,
      @NonNull AppCompatImageView ivCheckedPremiumRemoveAds,
      @NonNull AppCompatImageView ivCheckedPremiumUnlimited, @NonNull AppCompatImageView ivDiamond,
      @NonNull RelativeLayout rlSubscribe, @NonNull RecyclerView rvIapItem, @NonNull TextView tvBilled,
      @NonNull TextView tvCurrent, @NonNull TextView tvDes, @NonNull TextView tvEnjoy,
      @NonNull TextView tvPremium, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvSkip,
      @NonNull TextView tvSpecialOffer, @NonNull TextView tvTermsConditions) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCheckedPremium100Bg = ivCheckedPremium100Bg;
    this.ivCheckedPremiumEnjoyPre = ivCheckedPremiumEnjoyPre;
    this.ivCheckedPremiumLock = ivCheckedPremiumLock;
    this.ivCheckedPremiumRemoveAds = ivCheckedPremiumRemoveAds;
    this.ivCheckedPremiumUnlimited = ivCheckedPremiumUnlimited;
    this.ivDiamond = ivDiamond;
    this.rlSubscribe = rlSubscribe;
    this.rvIapItem = rvIapItem;
    this.tvBilled = tvBilled;
    this.tvCurrent = tvCurrent;
    this.tvDes = tvDes;
    this.tvEnjoy = tvEnjoy;
    this.tvPremium = tvPremium;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSkip = tvSkip;
    this.tvSpecialOffer = tvSpecialOffer;
    this.tvTermsConditions = tvTermsConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form for a root with no parent: delegates with null and false, so no parent layout
   * params are applied.
   */
  @NonNull
  public static FragmentIapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false goes to the inflater so that it returns the inflated layout root rather than parent; if
   * attachToParent is set, the root is added to parent afterwards, which requires a non-null
   * parent. Either way, bind runs on the inflated root.
   */
  @NonNull
  public static FragmentIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_iap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as its root is a ConstraintLayout and it
   * holds every id checked below; otherwise it throws ClassCastException or NullPointerException.
   */
  @NonNull
  public static FragmentIapBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported after the block.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are missing only the first in this
      // sequence is reported; for example, with both ivDiamond and tvSkip absent, the message
      // names ivDiamond.
      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCheckedPremium100Bg;
      AppCompatImageView ivCheckedPremium100Bg = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedPremium100Bg == null) {
        break missingId;
      }

      id = R.id.ivCheckedPremiumEnjoyPre;
      AppCompatImageView ivCheckedPremiumEnjoyPre = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedPremiumEnjoyPre == null) {
        break missingId;
      }

      id = R.id.ivCheckedPremiumLock;
      AppCompatImageView ivCheckedPremiumLock = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedPremiumLock == null) {
        break missingId;
      }

      id = R.id.ivCheckedPremiumRemoveAds;
      AppCompatImageView ivCheckedPremiumRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedPremiumRemoveAds == null) {
        break missingId;
      }

      id = R.id.ivCheckedPremiumUnlimited;
      AppCompatImageView ivCheckedPremiumUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedPremiumUnlimited == null) {
        break missingId;
      }

      id = R.id.ivDiamond;
      AppCompatImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.rlSubscribe;
      RelativeLayout rlSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (rlSubscribe == null) {
        break missingId;
      }

      id = R.id.rvIapItem;
      RecyclerView rvIapItem = ViewBindings.findChildViewById(rootView, id);
      if (rvIapItem == null) {
        break missingId;
      }

      id = R.id.tvBilled;
      TextView tvBilled = ViewBindings.findChildViewById(rootView, id);
      if (tvBilled == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvEnjoy;
      TextView tvEnjoy = ViewBindings.findChildViewById(rootView, id);
      if (tvEnjoy == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvSpecialOffer;
      TextView tvSpecialOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialOffer == null) {
        break missingId;
      }

      id = R.id.tvTermsConditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      // The cast is done only here, after all children have been found, so a root of the wrong
      // type fails only once every lookup has passed.
      return new FragmentIapBinding((ConstraintLayout) rootView, ivBg, ivCheckedPremium100Bg,
          ivCheckedPremiumEnjoyPre, ivCheckedPremiumLock, ivCheckedPremiumRemoveAds,
          ivCheckedPremiumUnlimited, ivDiamond, rlSubscribe, rvIapItem, tvBilled, tvCurrent, tvDes,
          tvEnjoy, tvPremium, tvPrivacyPolicy, tvSkip, tvSpecialOffer, tvTermsConditions);
    }
    // getResourceName works from the root's Resources to turn the stored numeric id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

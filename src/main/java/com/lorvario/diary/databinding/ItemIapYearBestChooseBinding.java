/*
 * Binds the item_iap_year_best_choose layout into typed fields: the RelativeLayout root, exposed
 * also as rlItemBestChoice, a LinearLayout and four text views. Inflation runs through bind, which
 * builds an instance only when all five looked-up children exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;

public final class ItemIapYearBestChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnItem;

  @NonNull
  public final RelativeLayout rlItemBestChoice;

  @NonNull
  public final TextView tvBestChoose;

  @NonNull
  public final TextView tvDesPurchase;

  @NonNull
  public final TextView tvPricePurchase;

  @NonNull
  public final TextView tvTypePurchase;

  private ItemIapYearBestChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lnItem, @NonNull RelativeLayout rlItemBestChoice,
      @NonNull TextView tvBestChoose, @NonNull TextView tvDesPurchase,
      @NonNull TextView tvPricePurchase, @NonNull TextView tvTypePurchase) {
    this.rootView = rootView;
    this.lnItem = lnItem;
    this.rlItemBestChoice = rlItemBestChoice;
    this.tvBestChoose = tvBestChoose;
    this.tvDesPurchase = tvDesPurchase;
    this.tvPricePurchase = tvPricePurchase;
    this.tvTypePurchase = tvTypePurchase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIapYearBestChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIapYearBestChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the item root, not the parent; a true
    // attachToParent then adds it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_iap_year_best_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIapYearBestChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order of checks matters for the message: with lnItem found and tvBestChoose missing, the
      // break leaves id at R.id.tvBestChoose and the three later text views are never searched.
      id = R.id.lnItem;
      LinearLayout lnItem = ViewBindings.findChildViewById(rootView, id);
      if (lnItem == null) {
        break missingId;
      }

      // Cast of the root rather than a search; a root of any other class throws ClassCastException
      // instead of the missing-view error.
      RelativeLayout rlItemBestChoice = (RelativeLayout) rootView;

      id = R.id.tvBestChoose;
      TextView tvBestChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvBestChoose == null) {
        break missingId;
      }

      id = R.id.tvDesPurchase;
      TextView tvDesPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvDesPurchase == null) {
        break missingId;
      }

      id = R.id.tvPricePurchase;
      TextView tvPricePurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePurchase == null) {
        break missingId;
      }

      id = R.id.tvTypePurchase;
      TextView tvTypePurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvTypePurchase == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view, so all constructor arguments are
      // non-null.
      return new ItemIapYearBestChooseBinding((RelativeLayout) rootView, lnItem, rlItemBestChoice,
          tvBestChoose, tvDesPurchase, tvPricePurchase, tvTypePurchase);
    }
    // Only a break reaches here, so id is the id of the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

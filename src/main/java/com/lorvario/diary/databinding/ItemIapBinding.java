/*
 * Binds the item_iap layout, a RelativeLayout root with a LinearLayout and three text views, into
 * typed fields. Creation goes inflate then bind, or bind alone on an existing view. bind checks
 * the LinearLayout and the three text views by id and refuses to build the holder if any is
 * absent.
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

public final class ItemIapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnItem;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvDesPurchase;

  @NonNull
  public final TextView tvPricePurchase;

  @NonNull
  public final TextView tvTypePurchase;

  private ItemIapBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lnItem,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvDesPurchase,
      @NonNull TextView tvPricePurchase, @NonNull TextView tvTypePurchase) {
    this.rootView = rootView;
    this.lnItem = lnItem;
    this.rlItem = rlItem;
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
  public static ItemIapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes are not applied and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added to it by hand after
    // inflation.
    View root = inflater.inflate(R.layout.item_iap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // lnItem is searched first, so a layout lacking both lnItem and tvPricePurchase reports
      // lnItem.
      id = R.id.lnItem;
      LinearLayout lnItem = ViewBindings.findChildViewById(rootView, id);
      if (lnItem == null) {
        break missingId;
      }

      // rlItem is the root itself, so it needs no lookup and never causes a break; it is the same
      // object getRoot() returns.
      RelativeLayout rlItem = (RelativeLayout) rootView;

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

      return new ItemIapBinding((RelativeLayout) rootView, lnItem, rlItem, tvDesPurchase,
          tvPricePurchase, tvTypePurchase);
    }
    // id still holds the value set just before the failed lookup, which getResourceName converts
    // into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

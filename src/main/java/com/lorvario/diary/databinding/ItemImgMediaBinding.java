/*
 * Binds the item_img_media layout, a RelativeLayout root also exposed as rlItem, holding an image
 * view and a text view found by id. Inflation goes through bind, which builds the holder only when
 * both children exist.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemImgMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvCountSelected;

  private ItemImgMediaBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView img,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvCountSelected) {
    this.rootView = rootView;
    this.img = img;
    this.rlItem = rlItem;
    this.tvCountSelected = tvCountSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root's layout attributes are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_img_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // img is checked before tvCountSelected, so a layout lacking both reports img.
      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Taken from the root, not searched; it sits between the two lookups but cannot trigger the
      // missing-view path.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tvCountSelected;
      TextView tvCountSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvCountSelected == null) {
        break missingId;
      }

      // Reached only when both lookups returned views.
      return new ItemImgMediaBinding((RelativeLayout) rootView, img, rlItem, tvCountSelected);
    }
    // Example: img found, tvCountSelected absent, so id equals R.id.tvCountSelected and
    // getResourceName yields a name like package:id/tvCountSelected for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

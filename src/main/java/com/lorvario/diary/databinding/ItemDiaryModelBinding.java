/*
 * Wraps the item_diary_model layout, whose root is a LinearLayout, in an object holding a
 * checkbox, a mood image, five shapeable preview images, several containers, three text views and
 * an indicator view. The inflate overloads create the view tree and hand it to bind. bind resolves
 * every child by id in a fixed order and stops at the first one not found, throwing instead of
 * returning a partly filled holder. The root is not looked up but reused, so itemLayout and
 * getRoot() return the same object.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemDiaryModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * Same object as rootView; exposed under this name as well as through getRoot().
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final AppCompatImageView ivMood;

  @NonNull
  public final ShapeableImageView ivPreview1;

  @NonNull
  public final ShapeableImageView ivPreview2;

  @NonNull
  public final ShapeableImageView ivPreview3;

  @NonNull
  public final ShapeableImageView ivPreview4;

  @NonNull
  public final ShapeableImageView ivPreviewMore;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final LinearLayout lnIvPreview;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMoreIv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vIndicator;

  /**
   * Private, so every instance comes from bind, which reaches this constructor only after all
   * fifteen view references are non-null.
   */
  private ItemDiaryModelBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull LinearLayout itemLayout, @NonNull AppCompatImageView ivMood,
      @NonNull ShapeableImageView ivPreview1, @NonNull ShapeableImageView ivPreview2,
      @NonNull ShapeableImageView ivPreview3, @NonNull ShapeableImageView ivPreview4,
      @NonNull ShapeableImageView ivPreviewMore, @NonNull LinearLayout lnContent,
      @NonNull LinearLayout lnIvPreview, @NonNull RelativeLayout rlMore, @NonNull TextView tvContent,
      @NonNull TextView tvMoreIv, @NonNull TextView tvTitle, @NonNull View vIndicator) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.itemLayout = itemLayout;
    this.ivMood = ivMood;
    this.ivPreview1 = ivPreview1;
    this.ivPreview2 = ivPreview2;
    this.ivPreview3 = ivPreview3;
    this.ivPreview4 = ivPreview4;
    this.ivPreviewMore = ivPreviewMore;
    this.lnContent = lnContent;
    this.lnIvPreview = lnIvPreview;
    this.rlMore = rlMore;
    this.tvContent = tvContent;
    this.tvMoreIv = tvMoreIv;
    this.tvTitle = tvTitle;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root's layout attributes are not resolved against a
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent instead of the item root, so
    // attaching is done by hand below; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_diary_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is reassigned before each, so the first missing child
      // decides the error: with cbSelect present and ivMood absent, the break leaves id at
      // R.id.ivMood and none of the later views are searched.
      id = R.id.cbSelect;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for; this cast cannot break out of the
      // block, but throws ClassCastException if the root is not a LinearLayout.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.ivMood;
      AppCompatImageView ivMood = ViewBindings.findChildViewById(rootView, id);
      if (ivMood == null) {
        break missingId;
      }

      id = R.id.ivPreview1;
      ShapeableImageView ivPreview1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview1 == null) {
        break missingId;
      }

      id = R.id.ivPreview2;
      ShapeableImageView ivPreview2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview2 == null) {
        break missingId;
      }

      id = R.id.ivPreview3;
      ShapeableImageView ivPreview3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview3 == null) {
        break missingId;
      }

      id = R.id.ivPreview4;
      ShapeableImageView ivPreview4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview4 == null) {
        break missingId;
      }

      id = R.id.ivPreviewMore;
      ShapeableImageView ivPreviewMore = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewMore == null) {
        break missingId;
      }

      id = R.id.lnContent;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.lnIvPreview;
      LinearLayout lnIvPreview = ViewBindings.findChildViewById(rootView, id);
      if (lnIvPreview == null) {
        break missingId;
      }

      id = R.id.rlMore;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMoreIv;
      TextView tvMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreIv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found their views; the second cast of the root
      // repeats the one made for itemLayout.
      return new ItemDiaryModelBinding((LinearLayout) rootView, cbSelect, itemLayout, ivMood,
          ivPreview1, ivPreview2, ivPreview3, ivPreview4, ivPreviewMore, lnContent, lnIvPreview,
          rlMore, tvContent, tvMoreIv, tvTitle, vIndicator);
    }
    // Only a break gets here; getResourceName turns the stored id into a name like
    // package:id/ivMood so the exception message identifies the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

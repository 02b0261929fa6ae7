/*
 * Hands out typed references to the views of layout_handle_text: a LinearLayout root with seven
 * AppCompatImageViews, two ShapeableImageViews, five RelativeLayouts and a TextView. inflate
 * builds the view tree and passes its root to bind. bind resolves fifteen children by ID in
 * declaration order, casts the root into both rootView and lnHandleText, and returns a binding
 * holding all of them. The first missing ID stops the lookups and is reported by its resource
 * name.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutHandleTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBold;

  @NonNull
  public final AppCompatImageView imgColorText;

  @NonNull
  public final AppCompatImageView imgDownSizeText;

  @NonNull
  public final AppCompatImageView imgHighlightText;

  @NonNull
  public final AppCompatImageView imgItalic;

  @NonNull
  public final AppCompatImageView imgUnderline;

  @NonNull
  public final AppCompatImageView imgUpSizeText;

  @NonNull
  public final ShapeableImageView indicatorColorText;

  @NonNull
  public final ShapeableImageView indicatorHighlightText;

  /**
   * Same object as rootView: the root LinearLayout is cast into this field instead of being looked
   * up.
   */
  @NonNull
  public final LinearLayout lnHandleText;

  @NonNull
  public final RelativeLayout rlBold;

  @NonNull
  public final RelativeLayout rlColorText;

  @NonNull
  public final RelativeLayout rlHighlightText;

  @NonNull
  public final RelativeLayout rlItalic;

  @NonNull
  public final RelativeLayout rlUnderline;

  @NonNull
  public final TextView tvSizeText;

  /**
   * Takes each view already resolved. The argument order must match the call at the end of bind;
   * swapping two same-typed parameters, such as two AppCompatImageViews, would compile but bind
   * the wrong view.
   */
  private LayoutHandleTextBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgBold,
      @NonNull AppCompatImageView imgColorText, @NonNull AppCompatImageView imgDownSizeText,
      @NonNull AppCompatImageView imgHighlightText, @NonNull AppCompatImageView imgItalic,
      @NonNull AppCompatImageView imgUnderline, @NonNull AppCompatImageView imgUpSizeText,
      @NonNull ShapeableImageView indicatorColorText,
      @NonNull ShapeableImageView indicatorHighlightText, @NonNull LinearLayout lnHandleText,
      @NonNull RelativeLayout rlBold, @NonNull RelativeLayout rlColorText,
      @NonNull RelativeLayout rlHighlightText, @NonNull RelativeLayout rlItalic,
      @NonNull RelativeLayout rlUnderline, @NonNull TextView tvSizeText) {
    this.rootView = rootView;
    this.imgBold = imgBold;
    this.imgColorText = imgColorText;
    this.imgDownSizeText = imgDownSizeText;
    this.imgHighlightText = imgHighlightText;
    this.imgItalic = imgItalic;
    this.imgUnderline = imgUnderline;
    this.imgUpSizeText = imgUpSizeText;
    this.indicatorColorText = indicatorColorText;
    this.indicatorHighlightText = indicatorHighlightText;
    this.lnHandleText = lnHandleText;
    this.rlBold = rlBold;
    this.rlColorText = rlColorText;
    this.rlHighlightText = rlHighlightText;
    this.rlItalic = rlItalic;
    this.rlUnderline = rlUnderline;
    this.tvSizeText = tvSizeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHandleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached; the caller adds getRoot to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHandleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, then adds the root
    // itself. This way the inflater returns the layout's root rather than parent, so bind receives
    // the LinearLayout.
    View root = inflater.inflate(R.layout.layout_handle_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHandleTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Lookups run in field order, and id is overwritten before each one so that, after a break,
      // it names the view that was not found.
      id = R.id.imgBold;
      AppCompatImageView imgBold = ViewBindings.findChildViewById(rootView, id);
      if (imgBold == null) {
        break missingId;
      }

      id = R.id.imgColorText;
      AppCompatImageView imgColorText = ViewBindings.findChildViewById(rootView, id);
      if (imgColorText == null) {
        break missingId;
      }

      id = R.id.imgDownSizeText;
      AppCompatImageView imgDownSizeText = ViewBindings.findChildViewById(rootView, id);
      if (imgDownSizeText == null) {
        break missingId;
      }

      id = R.id.imgHighlightText;
      AppCompatImageView imgHighlightText = ViewBindings.findChildViewById(rootView, id);
      if (imgHighlightText == null) {
        break missingId;
      }

      id = R.id.imgItalic;
      AppCompatImageView imgItalic = ViewBindings.findChildViewById(rootView, id);
      if (imgItalic == null) {
        break missingId;
      }

      id = R.id.imgUnderline;
      AppCompatImageView imgUnderline = ViewBindings.findChildViewById(rootView, id);
      if (imgUnderline == null) {
        break missingId;
      }

      id = R.id.imgUpSizeText;
      AppCompatImageView imgUpSizeText = ViewBindings.findChildViewById(rootView, id);
      if (imgUpSizeText == null) {
        break missingId;
      }

      id = R.id.indicatorColorText;
      ShapeableImageView indicatorColorText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorColorText == null) {
        break missingId;
      }

      id = R.id.indicatorHighlightText;
      ShapeableImageView indicatorHighlightText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHighlightText == null) {
        break missingId;
      }

      // The cast comes after the nine image lookups, so a root that is not a LinearLayout fails
      // here with ClassCastException only if all nine were found.
      LinearLayout lnHandleText = (LinearLayout) rootView;

      id = R.id.rlBold;
      RelativeLayout rlBold = ViewBindings.findChildViewById(rootView, id);
      if (rlBold == null) {
        break missingId;
      }

      id = R.id.rlColorText;
      RelativeLayout rlColorText = ViewBindings.findChildViewById(rootView, id);
      if (rlColorText == null) {
        break missingId;
      }

      id = R.id.rlHighlightText;
      RelativeLayout rlHighlightText = ViewBindings.findChildViewById(rootView, id);
      if (rlHighlightText == null) {
        break missingId;
      }

      id = R.id.rlItalic;
      RelativeLayout rlItalic = ViewBindings.findChildViewById(rootView, id);
      if (rlItalic == null) {
        break missingId;
      }

      id = R.id.rlUnderline;
      RelativeLayout rlUnderline = ViewBindings.findChildViewById(rootView, id);
      if (rlUnderline == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all fifteen children and the root
      // were found.
      id = R.id.tvSizeText;
      TextView tvSizeText = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeText == null) {
        break missingId;
      }

      return new LayoutHandleTextBinding((LinearLayout) rootView, imgBold, imgColorText,
          imgDownSizeText, imgHighlightText, imgItalic, imgUnderline, imgUpSizeText,
          indicatorColorText, indicatorHighlightText, lnHandleText, rlBold, rlColorText,
          rlHighlightText, rlItalic, rlUnderline, tvSizeText);
    }
    // Example: if rlItalic is missing, the lookups for imgBold through rlHighlightText succeed and
    // id equals R.id.rlItalic at the break. The thrown message is the fixed prefix followed by
    // that ID's resource name, and rlUnderline and tvSizeText are not examined.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers cannot tell it apart from a
    // null dereference by type alone; only the message differs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

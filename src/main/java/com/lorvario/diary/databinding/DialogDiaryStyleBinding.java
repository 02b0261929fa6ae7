/*
 * Gives typed access to the views of the dialog_diary_style layout: inflate builds the tree from
 * that layout and hands the root to bind. bind looks up 43 child views by id in alphabetical order
 * of their names and passes them, with the RelativeLayout root, to a private constructor that
 * stores them in final fields. Callers read the public fields directly and reach the root through
 * getRoot. The first child that cannot be found ends the lookup with a NullPointerException naming
 * its id; a child of the wrong class fails with ClassCastException instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogDiaryStyleBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows ViewBinding's View result to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgBold;

  @NonNull
  public final AppCompatImageView imgColor;

  /**
   * imgColor1 to imgColor6 are six separate ShapeableImageView fields, each bound to its own id;
   * no array or list groups them, so code that walks them must name each one.
   */
  @NonNull
  public final ShapeableImageView imgColor1;

  @NonNull
  public final ShapeableImageView imgColor2;

  @NonNull
  public final ShapeableImageView imgColor3;

  @NonNull
  public final ShapeableImageView imgColor4;

  @NonNull
  public final ShapeableImageView imgColor5;

  @NonNull
  public final ShapeableImageView imgColor6;

  @NonNull
  public final AppCompatImageView imgColorText;

  @NonNull
  public final AppCompatImageView imgDownSizeText;

  @NonNull
  public final AppCompatImageView imgHighlight;

  /**
   * imgHighlight1 to imgHighlight6 follow the same pattern as the numbered imgColor fields, one
   * field per id.
   */
  @NonNull
  public final ShapeableImageView imgHighlight1;

  @NonNull
  public final ShapeableImageView imgHighlight2;

  @NonNull
  public final ShapeableImageView imgHighlight3;

  @NonNull
  public final ShapeableImageView imgHighlight4;

  @NonNull
  public final ShapeableImageView imgHighlight5;

  @NonNull
  public final ShapeableImageView imgHighlight6;

  @NonNull
  public final AppCompatImageView imgHighlightText;

  @NonNull
  public final AppCompatImageView imgItalic;

  @NonNull
  public final AppCompatImageView imgResetColor;

  @NonNull
  public final AppCompatImageView imgResetHighlight;

  @NonNull
  public final AppCompatImageView imgTextAlignCenter;

  @NonNull
  public final AppCompatImageView imgTextAlignEnd;

  @NonNull
  public final AppCompatImageView imgTextAlignStart;

  @NonNull
  public final AppCompatImageView imgUnderline;

  @NonNull
  public final AppCompatImageView imgUpSizeText;

  @NonNull
  public final ShapeableImageView indicatorColorText;

  @NonNull
  public final ShapeableImageView indicatorHighlightText;

  @NonNull
  public final LinearLayout lnColorText;

  @NonNull
  public final LinearLayout lnHeading;

  @NonNull
  public final LinearLayout lnHighlightText;

  @NonNull
  public final LinearLayout lnToolbar;

  @NonNull
  public final RelativeLayout rlColorText;

  @NonNull
  public final RelativeLayout rlHighlightText;

  @NonNull
  public final RelativeLayout rlIndicator;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final RecyclerView rvSelectFont;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvSizeText;

  @NonNull
  public final TextView tvText;

  /**
   * vColor, vHighlight and vIndicatorTransition are typed as plain View, so only View methods are
   * available without a cast, and any widget class under these ids binds.
   */
  @NonNull
  public final View vColor;

  @NonNull
  public final View vHighlight;

  @NonNull
  public final View vIndicatorTransition;

  /**
   * Parameters arrive in the same alphabetical order as bind's call. Many neighbours share a type,
   * such as imgColor1 to imgColor6, so swapping two arguments compiles and silently binds the
   * wrong view; keep this list, the assignments and the call in step.
   */
  private DialogDiaryStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgBold, @NonNull AppCompatImageView imgColor,
      @NonNull ShapeableImageView imgColor1, @NonNull ShapeableImageView imgColor2,
      @NonNull ShapeableImageView imgColor3, @NonNull ShapeableImageView imgColor4,
      @NonNull ShapeableImageView imgColor5, @NonNull ShapeableImageView imgColor6,
      @NonNull AppCompatImageView imgColorText, @NonNull AppCompatImageView imgDownSizeText,
      @NonNull AppCompatImageView imgHighlight, @NonNull ShapeableImageView imgHighlight1,
      @NonNull ShapeableImageView imgHighlight2, @NonNull ShapeableImageView imgHighlight3,
      @NonNull ShapeableImageView imgHighlight4, @NonNull ShapeableImageView imgHighlight5,
      @NonNull ShapeableImageView imgHighlight6, @NonNull AppCompatImageView imgHighlightText,
      @NonNull AppCompatImageView imgItalic, @NonNull AppCompatImageView imgResetColor,
      @NonNull AppCompatImageView imgResetHighlight,
      @NonNull AppCompatImageView imgTextAlignCenter, @NonNull AppCompatImageView imgTextAlignEnd,
      @NonNull AppCompatImageView imgTextAlignStart, @NonNull AppCompatImageView imgUnderline,
      @NonNull AppCompatImageView imgUpSizeText, @NonNull ShapeableImageView indicatorColorText,
      @NonNull ShapeableImageView indicatorHighlightText, @NonNull LinearLayout lnColorText,
      @NonNull LinearLayout lnHeading, @NonNull LinearLayout lnHighlightText,
      @NonNull LinearLayout lnToolbar, @NonNull RelativeLayout rlColorText,
      @NonNull RelativeLayout rlHighlightText, @NonNull RelativeLayout rlIndicator,
      @NonNull RelativeLayout rlText, @NonNull RecyclerView rvSelectFont, @NonNull TextView tvFont,
      @NonNull TextView tvSizeText, @NonNull TextView tvText, @NonNull View vColor,
      @NonNull View vHighlight, @NonNull View vIndicatorTransition) {
    this.rootView = rootView;
    this.imgBold = imgBold;
    this.imgColor = imgColor;
    this.imgColor1 = imgColor1;
    this.imgColor2 = imgColor2;
    this.imgColor3 = imgColor3;
    this.imgColor4 = imgColor4;
    this.imgColor5 = imgColor5;
    this.imgColor6 = imgColor6;
    this.imgColorText = imgColorText;
    this.imgDownSizeText = imgDownSizeText;
    this.imgHighlight = imgHighlight;
    this.imgHighlight1 = imgHighlight1;
    this.imgHighlight2 = imgHighlight2;
    this.imgHighlight3 = imgHighlight3;
    this.imgHighlight4 = imgHighlight4;
    this.imgHighlight5 = imgHighlight5;
    this.imgHighlight6 = imgHighlight6;
    this.imgHighlightText = imgHighlightText;
    this.imgItalic = imgItalic;
    this.imgResetColor = imgResetColor;
    this.imgResetHighlight = imgResetHighlight;
    this.imgTextAlignCenter = imgTextAlignCenter;
    this.imgTextAlignEnd = imgTextAlignEnd;
    this.imgTextAlignStart = imgTextAlignStart;
    this.imgUnderline = imgUnderline;
    this.imgUpSizeText = imgUpSizeText;
    this.indicatorColorText = indicatorColorText;
    this.indicatorHighlightText = indicatorHighlightText;
    this.lnColorText = lnColorText;
    this.lnHeading = lnHeading;
    this.lnHighlightText = lnHighlightText;
    this.lnToolbar = lnToolbar;
    this.rlColorText = rlColorText;
    this.rlHighlightText = rlHighlightText;
    this.rlIndicator = rlIndicator;
    this.rlText = rlText;
    this.rvSelectFont = rvSelectFont;
    this.tvFont = tvFont;
    this.tvSizeText = tvSizeText;
    this.tvText = tvText;
    this.vColor = vColor;
    this.vHighlight = vHighlight;
    this.vIndicatorTransition = vIndicatorTransition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiaryStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiaryStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the new root, which bind needs; the manual addView
    // then attaches it, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_diary_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiaryStyleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // imgBold is looked up first; if it is missing, id stays R.id.imgBold and none of the other
      // 42 lookups run.
      id = R.id.imgBold;
      // findChildViewById searches the children of rootView at any depth, not rootView itself, and
      // returns null when nothing matches. Its generic result is cast to the declared variable
      // type at this assignment, so an id on a view of another class throws ClassCastException.
      AppCompatImageView imgBold = ViewBindings.findChildViewById(rootView, id);
      if (imgBold == null) {
        break missingId;
      }

      // imgColor and imgColor1 are distinct ids with different types: AppCompatImageView here,
      // ShapeableImageView for the numbered ones.
      id = R.id.imgColor;
      AppCompatImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      // The six numbered color views are checked in order 1 to 6, so with imgColor3 and imgColor5
      // both missing the message names only imgColor3.
      id = R.id.imgColor1;
      ShapeableImageView imgColor1 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor1 == null) {
        break missingId;
      }

      id = R.id.imgColor2;
      ShapeableImageView imgColor2 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor2 == null) {
        break missingId;
      }

      id = R.id.imgColor3;
      ShapeableImageView imgColor3 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor3 == null) {
        break missingId;
      }

      id = R.id.imgColor4;
      ShapeableImageView imgColor4 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor4 == null) {
        break missingId;
      }

      id = R.id.imgColor5;
      ShapeableImageView imgColor5 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor5 == null) {
        break missingId;
      }

      id = R.id.imgColor6;
      ShapeableImageView imgColor6 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor6 == null) {
        break missingId;
      }

      // imgColorText sorts after imgColor6 because the digit sorts before the letter T, which
      // keeps this lookup order alphabetical.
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

      id = R.id.imgHighlight;
      AppCompatImageView imgHighlight = ViewBindings.findChildViewById(rootView, id);
      if (imgHighlight == null) {
        break missingId;
      }

      // The same six-step sequence as the color views runs here for the highlight ids; the first
      // missing one from 1 to 6 is the one reported.
      id = R.id.imgHighlight1;
      ShapeableImageView imgHighlight1 = ViewBindings.findChildViewById(rootView, id);
      if (imgHighlight1 == null) {
        break missingId;
      }

      id = R.id.imgHighlight2;
      ShapeableImageView imgHighlight2 = ViewBindings.findChildViewById(rootView, id);
      if (imgHighlight2 == null) {
        break missingId;
      }

      id = R.id.imgHighlight3;
      ShapeableImageView imgHighlight3 = ViewBindings.findChildViewById(rootView, id);
      if (imgHighlight3 == null) {
        break missingId;
      }

      id = R.id.imgHighlight4;
      ShapeableImageView imgHighlight4 = ViewBindings.findChildViewById(rootView, id);
      if (imgHighlight4 == null) {
        break missingId;
      }

      id = R.id.imgHighlight5;
      ShapeableImageView imgHighlight5 = ViewBindings.findChildViewById(rootView, id);
      if (imgHighlight5 == null) {
        break missingId;
      }

      id = R.id.imgHighlight6;
      ShapeableImageView imgHighlight6 = ViewBindings.findChildViewById(rootView, id);
      if (imgHighlight6 == null) {
        break missingId;
      }

      // imgHighlightText is an AppCompatImageView like imgColorText, while indicatorHighlightText
      // below is a ShapeableImageView; the declared type here sets which class the layout must
      // use.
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

      // imgResetColor and imgResetHighlight are two distinct ids, each required; no lookup here is
      // optional.
      id = R.id.imgResetColor;
      AppCompatImageView imgResetColor = ViewBindings.findChildViewById(rootView, id);
      if (imgResetColor == null) {
        break missingId;
      }

      id = R.id.imgResetHighlight;
      AppCompatImageView imgResetHighlight = ViewBindings.findChildViewById(rootView, id);
      if (imgResetHighlight == null) {
        break missingId;
      }

      // The alignment lookups run Center, End, Start in that order, since the sequence follows the
      // names alphabetically.
      id = R.id.imgTextAlignCenter;
      AppCompatImageView imgTextAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgTextAlignCenter == null) {
        break missingId;
      }

      id = R.id.imgTextAlignEnd;
      AppCompatImageView imgTextAlignEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgTextAlignEnd == null) {
        break missingId;
      }

      id = R.id.imgTextAlignStart;
      AppCompatImageView imgTextAlignStart = ViewBindings.findChildViewById(rootView, id);
      if (imgTextAlignStart == null) {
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

      // indicatorColorText is a ShapeableImageView, so a plain ImageView under this id is found
      // but fails the cast at this assignment with ClassCastException.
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

      // Container views such as lnColorText are bound like any other child; their own children are
      // still found separately by id, since the search reaches any depth.
      id = R.id.lnColorText;
      LinearLayout lnColorText = ViewBindings.findChildViewById(rootView, id);
      if (lnColorText == null) {
        break missingId;
      }

      id = R.id.lnHeading;
      LinearLayout lnHeading = ViewBindings.findChildViewById(rootView, id);
      if (lnHeading == null) {
        break missingId;
      }

      id = R.id.lnHighlightText;
      LinearLayout lnHighlightText = ViewBindings.findChildViewById(rootView, id);
      if (lnHighlightText == null) {
        break missingId;
      }

      // lnHeading and lnToolbar are looked up even if a caller never uses them; a layout without
      // either cannot be bound.
      id = R.id.lnToolbar;
      LinearLayout lnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lnToolbar == null) {
        break missingId;
      }

      // rlColorText and lnColorText are separate ids of different layout classes; each must exist
      // for binding to succeed.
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

      // rlIndicator and rlText are RelativeLayout too, so a LinearLayout under either id would
      // fail the cast.
      id = R.id.rlIndicator;
      RelativeLayout rlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicator == null) {
        break missingId;
      }

      id = R.id.rlText;
      RelativeLayout rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
        break missingId;
      }

      // Only the RecyclerView itself is bound; no adapter or layout manager is set here, so
      // callers must supply them before it shows items.
      id = R.id.rvSelectFont;
      RecyclerView rvSelectFont = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectFont == null) {
        break missingId;
      }

      // The TextViews are bound as declared in the layout; this class sets no text on them.
      id = R.id.tvFont;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tvSizeText;
      TextView tvSizeText = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeText == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // vColor needs no cast beyond View, so any view with this id satisfies the lookup; only
      // absence fails it.
      id = R.id.vColor;
      View vColor = ViewBindings.findChildViewById(rootView, id);
      if (vColor == null) {
        break missingId;
      }

      id = R.id.vHighlight;
      View vHighlight = ViewBindings.findChildViewById(rootView, id);
      if (vHighlight == null) {
        break missingId;
      }

      // This is the last child lookup; reaching the return below means all 43 children were found.
      id = R.id.vIndicatorTransition;
      View vIndicatorTransition = ViewBindings.findChildViewById(rootView, id);
      if (vIndicatorTransition == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child was found, so a root of
      // another type throws ClassCastException rather than the missing-view message. The argument
      // order must match the constructor's.
      return new DialogDiaryStyleBinding((RelativeLayout) rootView, imgBold, imgColor, imgColor1,
          imgColor2, imgColor3, imgColor4, imgColor5, imgColor6, imgColorText, imgDownSizeText,
          imgHighlight, imgHighlight1, imgHighlight2, imgHighlight3, imgHighlight4, imgHighlight5,
          imgHighlight6, imgHighlightText, imgItalic, imgResetColor, imgResetHighlight,
          imgTextAlignCenter, imgTextAlignEnd, imgTextAlignStart, imgUnderline, imgUpSizeText,
          indicatorColorText, indicatorHighlightText, lnColorText, lnHeading, lnHighlightText,
          lnToolbar, rlColorText, rlHighlightText, rlIndicator, rlText, rvSelectFont, tvFont,
          tvSizeText, tvText, vColor, vHighlight, vIndicatorTransition);
    }
    // id holds the value set just before the failing lookup, so the message names that view, for
    // example package:id/tvFont when tvFont is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause, and
    // a broken layout surfaces at runtime on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the dialog_media_chooser layout, or wraps an existing root, and exposes its
 * ConstraintLayout root plus twelve child views as final fields. These include two RecyclerViews,
 * a ProgressBar, layouts and several TextViews. Both inflate overloads delegate to bind, which
 * resolves the twelve ids one by one in a fixed order. The constructor only runs once every lookup
 * has succeeded, and the first failure throws a NullPointerException with that view's resource
 * name. The binding only holds references: it sets no adapters, listeners or visibility.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class DialogMediaChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackAlbum;

  @NonNull
  public final LinearLayout lnListOfAlbum;

  @NonNull
  public final LinearLayout lnTab;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlIndicator;

  /**
   * rvAlbum and rvChooseImg are returned exactly as inflated, because this class assigns no
   * adapter or layout manager. Callers must configure both before any items appear.
   */
  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final RecyclerView rvChooseImg;

  @NonNull
  public final TextView tvAddPhotos;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvNameFolder;

  @NonNull
  public final TextView tvRecent;

  /**
   * Typed as plain View, so any view class carrying this id passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View vIndicatorTransition;

  private DialogMediaChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackAlbum, @NonNull LinearLayout lnListOfAlbum,
      @NonNull LinearLayout lnTab, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlIndicator, @NonNull RecyclerView rvAlbum,
      @NonNull RecyclerView rvChooseImg, @NonNull TextView tvAddPhotos, @NonNull TextView tvAlbum,
      @NonNull TextView tvNameFolder, @NonNull TextView tvRecent,
      @NonNull View vIndicatorTransition) {
    this.rootView = rootView;
    this.ivBackAlbum = ivBackAlbum;
    this.lnListOfAlbum = lnListOfAlbum;
    this.lnTab = lnTab;
    this.progressBar = progressBar;
    this.rlIndicator = rlIndicator;
    this.rvAlbum = rvAlbum;
    this.rvChooseImg = rvChooseImg;
    this.tvAddPhotos = tvAddPhotos;
    this.tvAlbum = tvAlbum;
    this.tvNameFolder = tvNameFolder;
    this.tvRecent = tvRecent;
    this.vIndicatorTransition = vIndicatorTransition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMediaChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMediaChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off during inflation, so bind sees the layout root rather than the
    // parent. addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_media_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMediaChooserBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.ivBackAlbum;
      // Each lookup's generic result is cast to the declared type on assignment. A view of the
      // wrong class under this id throws a ClassCastException instead of falling through to the
      // missing-id path.
      AppCompatImageView ivBackAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivBackAlbum == null) {
        break missingId;
      }

      id = R.id.lnListOfAlbum;
      LinearLayout lnListOfAlbum = ViewBindings.findChildViewById(rootView, id);
      if (lnListOfAlbum == null) {
        break missingId;
      }

      id = R.id.lnTab;
      LinearLayout lnTab = ViewBindings.findChildViewById(rootView, id);
      if (lnTab == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // A missing progressBar stops the chain here, so ids checked later are never examined or
      // reported.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlIndicator;
      RelativeLayout rlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicator == null) {
        break missingId;
      }

      id = R.id.rvAlbum;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.rvChooseImg;
      RecyclerView rvChooseImg = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseImg == null) {
        break missingId;
      }

      id = R.id.tvAddPhotos;
      TextView tvAddPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhotos == null) {
        break missingId;
      }

      id = R.id.tvAlbum;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tvNameFolder;
      TextView tvNameFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFolder == null) {
        break missingId;
      }

      id = R.id.tvRecent;
      TextView tvRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.vIndicatorTransition;
      // This is the last of the twelve lookups. Reaching it means the eleven ids before it were
      // all found.
      View vIndicatorTransition = ViewBindings.findChildViewById(rootView, id);
      if (vIndicatorTransition == null) {
        break missingId;
      }

      // Several arguments share a type: two LinearLayouts, two RecyclerViews and four TextViews.
      // Passing them out of order would still compile but would bind the wrong views, so they must
      // follow the constructor's parameter order. The root must be a ConstraintLayout or the cast
      // throws.
      return new DialogMediaChooserBinding((ConstraintLayout) rootView, ivBackAlbum, lnListOfAlbum,
          lnTab, progressBar, rlIndicator, rvAlbum, rvChooseImg, tvAddPhotos, tvAlbum, tvNameFolder,
          tvRecent, vIndicatorTransition);
    }
    // Converts the numeric id left by the failing check into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

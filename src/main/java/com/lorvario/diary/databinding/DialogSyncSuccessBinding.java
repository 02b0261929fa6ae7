/*
 * Binds the dialog_sync_success layout, whose only required child is one image view under a
 * RelativeLayout root. The inflate overloads create the tree and hand its root to bind. bind can
 * also be used on a tree built elsewhere; it locates the image by id and returns the holder, or
 * throws with the missing view's resource name.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;

public final class DialogSyncSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.imgBgSyncing; the same id is used in the dialog_syncing layout, and each
   * binding searches only its own tree.
   */
  @NonNull
  public final AppCompatImageView imgBgSyncing;

  private DialogSyncSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgBgSyncing) {
    this.rootView = rootView;
    this.imgBgSyncing = imgBgSyncing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSyncSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSyncSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the view is added to it afterwards,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sync_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSyncSuccessBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean imgBgSyncing is absent, and id still holds its
    // id for the message below.
    missingId: {
      id = R.id.imgBgSyncing;
      AppCompatImageView imgBgSyncing = ViewBindings.findChildViewById(rootView, id);
      if (imgBgSyncing == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new DialogSyncSuccessBinding((RelativeLayout) rootView, imgBgSyncing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

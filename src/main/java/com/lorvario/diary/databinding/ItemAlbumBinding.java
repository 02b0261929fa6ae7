/*
 * Binds one album list item. inflate builds R.layout.item_album under a RelativeLayout root, and
 * bind resolves the ShapeableImageView ivThumb and the TextViews tvFolderName and tvNumberItems.
 * The returned binding holds those views in final fields and gives back the root through getRoot.
 * Any missing view stops binding with a NullPointerException that names it.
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

public final class ItemAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivThumb;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvNumberItems;

  private ItemAlbumBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView ivThumb,
      @NonNull TextView tvFolderName, @NonNull TextView tvNumberItems) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvFolderName = tvFolderName;
    this.tvNumberItems = tvNumberItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the item's own root. Passing the
    // parent still lets that root take layout params from it.
    View root = inflater.inflate(R.layout.item_album, parent, false);
    if (attachToParent) {
      // Adds the root by hand only when asked; a null parent with attachToParent set to true
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // The three lookups run in order, and the first missing one breaks out of the block with id
    // still set to it. For example, a missing tvFolderName leaves tvNumberItems unchecked.
    missingId: {
      id = R.id.ivThumb;
      ShapeableImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tvNumberItems;
      TextView tvNumberItems = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberItems == null) {
        break missingId;
      }

      return new ItemAlbumBinding((RelativeLayout) rootView, ivThumb, tvFolderName, tvNumberItems);
    }
    // Names the missing view by resource name in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_template_mood layout: a RelativeLayout root with a TextView, an
 * AppCompatRadioButton and a nested RecyclerView. inflate builds the tree and forwards the root to
 * bind. bind casts the root and then looks up the three children in a fixed order, so an instance
 * either holds every view or is never created.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;

public final class ItemTemplateMoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView nameMood;

  @NonNull
  public final AppCompatRadioButton rbSelected;

  @NonNull
  public final RecyclerView rvMood;

  private ItemTemplateMoodBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull TextView nameMood,
      @NonNull AppCompatRadioButton rbSelected, @NonNull RecyclerView rvMood) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.nameMood = nameMood;
    this.rbSelected = rbSelected;
    this.rvMood = rvMood;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_ attributes from the XML are not turned into layout
    // params until a caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateMoodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before a missing child could be reported.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.nameMood;
      TextView nameMood = ViewBindings.findChildViewById(rootView, id);
      if (nameMood == null) {
        break missingId;
      }

      id = R.id.rbSelected;
      AppCompatRadioButton rbSelected = ViewBindings.findChildViewById(rootView, id);
      if (rbSelected == null) {
        break missingId;
      }

      id = R.id.rvMood;
      RecyclerView rvMood = ViewBindings.findChildViewById(rootView, id);
      if (rvMood == null) {
        break missingId;
      }

      return new ItemTemplateMoodBinding((RelativeLayout) rootView, itemLayout, nameMood,
          rbSelected, rvMood);
    }
    // id still holds the ID whose lookup failed. For example, a missing rbSelected leaves id at
    // R.id.rbSelected, whose resource name ends in id/rbSelected, and rvMood is then never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

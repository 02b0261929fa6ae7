/*
 * Holds typed references to the dialog_diary_bg views: the root RelativeLayout, rlIndicator, a
 * TabLayout and a ViewPager2. Each inflate overload inflates the layout and hands its root to
 * bind, which looks the three ids up under that root and fails on the first one that is absent.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvario.diary.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogDiaryBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlIndicator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private DialogDiaryBgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlIndicator, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rlIndicator = rlIndicator;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiaryBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiaryBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation and is attached to by hand
    // afterwards, so bind sees the layout's root. With attachToParent true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.dialog_diary_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiaryBgBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order rlIndicator, tabLayout, viewPager. A break leaves id at the
    // view that was missing, so the error below names it; for example, a layout without viewPager
    // reports viewPager.
    missingId: {
      id = R.id.rlIndicator;
      RelativeLayout rlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicator == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Assumes the layout's top element is a RelativeLayout; if it is another type, this cast
      // throws ClassCastException.
      return new DialogDiaryBgBinding((RelativeLayout) rootView, rlIndicator, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

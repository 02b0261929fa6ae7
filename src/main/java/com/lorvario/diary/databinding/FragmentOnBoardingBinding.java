/*
 * Holds typed references to the six child views of the fragment_on_boarding layout and to its
 * root, which here is a RelativeLayout rather than a ConstraintLayout. Instances come from
 * inflate, which inflates the layout and passes the root on, or from bind on an existing tree.
 * bind resolves every id in a fixed order before building anything and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding never holds a
 * null view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lorvario.diary.R;

public final class FragmentOnBoardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final LinearLayout lnBtnSwipe;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvLetGo;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentOnBoardingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgBg, @NonNull LinearLayout lnBtnSwipe,
      @NonNull TextView tvContinue, @NonNull TextView tvLetGo, @NonNull TextView tvSkip,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.lnBtnSwipe = lnBtnSwipe;
    this.tvContinue = tvContinue;
    this.tvLetGo = tvLetGo;
    this.tvSkip = tvSkip;
    this.viewPager = viewPager;
  }

  /**
   * Returns the RelativeLayout type, so callers can use it without casting from View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, so it is
    // what bind receives and what getRoot later returns, even when the caller asked for
    // attachment.
    View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the view that was
    // not found; for example, a missing tvLetGo leaves id equal to R.id.tvLetGo, and tvSkip and
    // viewPager are never looked up.
    missingId: {
      id = R.id.imgBg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.lnBtnSwipe;
      LinearLayout lnBtnSwipe = ViewBindings.findChildViewById(rootView, id);
      if (lnBtnSwipe == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvLetGo;
      TextView tvLetGo = ViewBindings.findChildViewById(rootView, id);
      if (tvLetGo == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast holds only if rootView is a RelativeLayout, as this layout's root is; any other
      // root type throws ClassCastException.
      return new FragmentOnBoardingBinding((RelativeLayout) rootView, imgBg, lnBtnSwipe, tvContinue,
          tvLetGo, tvSkip, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

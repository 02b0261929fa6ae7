/*
 * Inflates the dialog_filtter_diary layout, or wraps a root view that is already inflated, and
 * exposes its LinearLayout root, two CardViews and two TextViews as final fields. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor. So every instance
 * comes out with all four child views resolved. Otherwise bind throws a NullPointerException that
 * names the first id it could not find.
 */
package com.lorvario.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvario.diary.R;

public final class DialogFiltterDiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvNewest;

  @NonNull
  public final CardView cvOldest;

  @NonNull
  public final TextView tvNewest;

  @NonNull
  public final TextView tvOldest;

  private DialogFiltterDiaryBinding(@NonNull LinearLayout rootView, @NonNull CardView cvNewest,
      @NonNull CardView cvOldest, @NonNull TextView tvNewest, @NonNull TextView tvOldest) {
    this.rootView = rootView;
    this.cvNewest = cvNewest;
    this.cvOldest = cvOldest;
    this.tvNewest = tvNewest;
    this.tvOldest = tvOldest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFiltterDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFiltterDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching is forced off. Attaching is
    // done separately below, so bind always receives the layout root itself. A true attachToParent
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_filtter_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFiltterDiaryBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.cvNewest;
      // findChildViewById returns null when no view under rootView has this id. Its generic result
      // is cast to CardView on assignment, so a view of another class with this id throws a
      // ClassCastException.
      CardView cvNewest = ViewBindings.findChildViewById(rootView, id);
      if (cvNewest == null) {
        break missingId;
      }

      id = R.id.cvOldest;
      CardView cvOldest = ViewBindings.findChildViewById(rootView, id);
      if (cvOldest == null) {
        break missingId;
      }

      id = R.id.tvNewest;
      TextView tvNewest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewest == null) {
        break missingId;
      }

      id = R.id.tvOldest;
      TextView tvOldest = ViewBindings.findChildViewById(rootView, id);
      if (tvOldest == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws. The lookup order above only
      // decides which missing id gets reported first.
      return new DialogFiltterDiaryBinding((LinearLayout) rootView, cvNewest, cvOldest, tvNewest,
          tvOldest);
    }
    // Converts the numeric id into its full resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

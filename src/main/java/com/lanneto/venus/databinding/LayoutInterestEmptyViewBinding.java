// Hand-written in the form Android's view binding generates for res/layout/layout_interest_empty_view.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanneto.venus.R;

/**
 * Bundles a LinearLayout root with its one required text view, which bind finds by id and keeps in
 * a final field.
 */
public final class LayoutInterestEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGoMovie;

  private LayoutInterestEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGoMovie) {
    this.rootView = rootView;
    this.btnGoMovie = btnGoMovie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInterestEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInterestEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, while a non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.layout_interest_empty_view, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInterestEmptyViewBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    missingId: {
      // The only lookup, so any failure here names btnGoMovie.
      id = R.id.btnGoMovie;
      TextView btnGoMovie = ViewBindings.findChildViewById(rootView, id);
      if (btnGoMovie == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though the
      // child was found.
      return new LayoutInterestEmptyViewBinding((LinearLayout) rootView, btnGoMovie);
    }
    // getResourceName gives the package:type/entry form, ending in id/btnGoMovie.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

// Hand-written in the form Android's view binding generates for res/layout/layout_circle_bar_container.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanneto.venus.R;
import com.lanneto.venus.view.coin.CircularProgressBar;

/**
 * Bundles the inflated ConstraintLayout root with three of its child views, each found once by id
 * in bind and kept in a final field for as long as the binding lives.
 */
public final class LayoutCircleBarContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's CircularProgressBar; if the view under this id is of another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularProgressBar circleProgressBar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCoinDesc;

  private LayoutCircleBarContainerBinding(@NonNull ConstraintLayout rootView, @NonNull CircularProgressBar circleProgressBar, @NonNull ImageView ivClose, @NonNull TextView tvCoinDesc) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.ivClose = ivClose;
    this.tvCoinDesc = tvCoinDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received, not a fresh inflation.
    return rootView;
  }

  @NonNull
  public static LayoutCircleBarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircleBarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, while a non-null parent still supplies the root's
    // layout params; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.layout_circle_bar_container, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircleBarContainerBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when the labeled block is left early, it still holds the id
    // that was not found; the first missing view in the order below is the one reported.
    int id;
    missingId: {
      id = R.id.circleProgressBar;
      CircularProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCoinDesc;
      TextView tvCoinDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinDesc == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though all three children were found.
      return new LayoutCircleBarContainerBinding((ConstraintLayout) rootView, circleProgressBar, ivClose, tvCoinDesc);
    }
    // getResourceName returns the package:type/entry form, so a missing ivClose gives a message
    // ending in id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

// Hand-written in the form Android's view binding generates for res/layout/layout_header_pay.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanneto.venus.R;

/**
 * Bundles a ConstraintLayout root with four text views, found once by id in bind and kept in final
 * fields.
 */
public final class LayoutHeaderPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvStatus;

  /**
   * Kept as a TextView; a view of another class under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView tvPayRecords;

  private LayoutHeaderPayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvUserName, @NonNull TextView tvUserId, @NonNull TextView tvStatus, @NonNull TextView tvPayRecords) {
    this.rootView = rootView;
    this.tvUserName = tvUserName;
    this.tvUserId = tvUserId;
    this.tvStatus = tvStatus;
    this.tvPayRecords = tvPayRecords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, while a non-null parent still supplies the root's
    // layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_header_pay, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderPayBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss: with tvUserId and tvPayRecords both
      // absent, only tvUserId is named.
      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvPayRecords;
      TextView tvPayRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvPayRecords == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // lookups succeeded.
      return new LayoutHeaderPayBinding((ConstraintLayout) rootView, tvUserName, tvUserId, tvStatus, tvPayRecords);
    }
    // getResourceName gives the package:type/entry form, so a missing tvStatus yields a message
    // ending in id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

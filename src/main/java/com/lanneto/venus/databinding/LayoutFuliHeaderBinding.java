/*
 * Wraps a layout whose FrameLayout root holds a back image and a gold-count text view, both
 * required. The inflate overloads inflate the layout detached, attach it only on request, then
 * hand the root to bind. bind looks the two views up in order and stops at the first one absent,
 * throwing a NullPointerException with that id's resource name.
 */
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanneto.venus.R;

public final class LayoutFuliHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvGoldNum;

  private LayoutFuliHeaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvGoldNum) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvGoldNum = tvGoldNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFuliHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFuliHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the check below, while a non-null parent still sets the
    // root's layout params.
    View root = inflater.inflate(R.layout.layout_fuli_header, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFuliHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is set before its lookup so the exception names the view that failed; with both
      // absent, ivBack is reported.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvGoldNum;
      TextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutFuliHeaderBinding((FrameLayout) rootView, ivBack, tvGoldNum);
    }
    // getResourceName gives the package:type/entry form, such as a name ending in id/tvGoldNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

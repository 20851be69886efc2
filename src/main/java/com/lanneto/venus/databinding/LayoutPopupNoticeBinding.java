// Hand-written in the form Android's view binding generates for res/layout/layout_popup_notice.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanneto.venus.R;

/**
 * Root of the layout tree, returned by getRoot. bind casts the view it is given to
 * ConstraintLayout, so the layout's root must be one or that cast throws ClassCastException.
 */
public final class LayoutPopupNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  /**
   * Private, so instances come only from bind, which passes only views it has already found. That
   * is why every field can be marked non-null.
   */
  private LayoutPopupNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // for it. Attaching is done separately below, so bind always receives the layout's own root.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_popup_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupNoticeBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // Lookups run in field order, iv before ivClose. The first lookup that returns null jumps past
    // the block, so later views go unchecked and only that one id is reported.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new LayoutPopupNoticeBinding((ConstraintLayout) rootView, iv, ivClose);
    }
    // getResourceName returns the name in package:type/entry form. A missing close image, for
    // example, gives a message ending in id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

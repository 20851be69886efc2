// Hand-written in the form Android's view binding generates for res/layout/layout_search_tips.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanneto.venus.R;

public final class LayoutSearchTipsBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot. bind casts it to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Typed LinearLayout, so the generic lookup in bind is cast to that type on assignment. A view
   * of another class with this id throws ClassCastException there.
   */
  @NonNull
  public final LinearLayout flexBox;

  private LayoutSearchTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete, @NonNull LinearLayout flexBox) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.flexBox = flexBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. The addView below needs it non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTipsBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // ivDelete is checked before flexBox; only the first one found missing is named.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.flexBox;
      LinearLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new LayoutSearchTipsBinding((LinearLayout) rootView, ivDelete, flexBox);
    }
    // getResourceName gives the package:type/entry form, so a missing flexBox yields a message
    // ending in id/flexBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

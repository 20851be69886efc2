// Hand-written in the form Android's view binding generates for res/layout/layout_mine_item.xml.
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
 * Typed handle on a layout_mine_item tree: a LinearLayout root with four children typed as plain
 * View, plus the TextView tvSpeedNum. The private constructor is reached only from bind, after
 * each of the five ids has been found beneath the root.
 */
public final class LayoutMineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * viewFeedBack, viewCallService, viewAboutUs and viewSetSpeed are all declared as View. Whatever
   * widget class the layout uses for them, only View methods are reachable through these fields
   * without a cast.
   */
  @NonNull
  public final View viewFeedBack;

  @NonNull
  public final View viewCallService;

  @NonNull
  public final View viewAboutUs;

  @NonNull
  public final View viewSetSpeed;

  @NonNull
  public final TextView tvSpeedNum;

  private LayoutMineItemBinding(@NonNull LinearLayout rootView, @NonNull View viewFeedBack, @NonNull View viewCallService, @NonNull View viewAboutUs, @NonNull View viewSetSpeed, @NonNull TextView tvSpeedNum) {
    this.rootView = rootView;
    this.viewFeedBack = viewFeedBack;
    this.viewCallService = viewCallService;
    this.viewAboutUs = viewAboutUs;
    this.viewSetSpeed = viewSetSpeed;
    this.tvSpeedNum = tvSpeedNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the caller places getRoot() itself.
   */
  @NonNull
  public static LayoutMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than parent; bind then
    // receives the LinearLayout it casts.
    View root = inflater.inflate(R.layout.layout_mine_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineItemBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // The five lookups run in this order: viewFeedBack, viewCallService, viewAboutUs,
    // viewSetSpeed, tvSpeedNum. With the first four present and tvSpeedNum absent, id ends at
    // R.id.tvSpeedNum and the exception names that view. Reordering these steps changes which id
    // gets reported when several are missing.
    missingId: {
      id = R.id.viewFeedBack;
      View viewFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedBack == null) {
        break missingId;
      }

      id = R.id.viewCallService;
      View viewCallService = ViewBindings.findChildViewById(rootView, id);
      if (viewCallService == null) {
        break missingId;
      }

      id = R.id.viewAboutUs;
      View viewAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutUs == null) {
        break missingId;
      }

      id = R.id.viewSetSpeed;
      View viewSetSpeed = ViewBindings.findChildViewById(rootView, id);
      if (viewSetSpeed == null) {
        break missingId;
      }

      id = R.id.tvSpeedNum;
      TextView tvSpeedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedNum == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new LayoutMineItemBinding((LinearLayout) rootView, viewFeedBack, viewCallService, viewAboutUs, viewSetSpeed, tvSpeedNum);
    }
    // Maps the last id attempted back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

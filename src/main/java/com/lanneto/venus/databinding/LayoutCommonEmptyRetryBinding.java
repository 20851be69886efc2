// Hand-written in the form Android's view binding generates for res/layout/layout_common_empty_retry.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanneto.venus.R;

/**
 * Bundles a LinearLayout root with its image, text and refresh views; the root is exposed a second
 * time as layoutEmpty.
 */
public final class LayoutCommonEmptyRetryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root instead of looking it up, so it
   * can never be the view reported missing.
   */
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Kept as a TextView; a view of another class under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView btnRefresh;

  private LayoutCommonEmptyRetryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutEmpty, @NonNull ImageView ivEmpty, @NonNull TextView tvEmpty, @NonNull TextView btnRefresh) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
    this.btnRefresh = btnRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonEmptyRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonEmptyRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.layout_common_empty_retry, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonEmptyRetryBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child is checked.
      LinearLayout layoutEmpty = (LinearLayout) rootView;

      // Lookups run in this order and stop at the first miss: with both ivEmpty and btnRefresh
      // absent, only ivEmpty is named.
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      TextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      return new LayoutCommonEmptyRetryBinding((LinearLayout) rootView, layoutEmpty, ivEmpty, tvEmpty, btnRefresh);
    }
    // getResourceName yields the package:type/entry form, for example a name ending in
    // id/btnRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

// Hand-written in the form Android's view binding generates for res/layout/item_invite_detail.xml.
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
 * Holds the user id and time TextViews of the invite detail item. bind returns an instance only
 * when both are present under the LinearLayout root.
 */
public final class ItemInviteDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind with both views already checked for null.
   */
  private ItemInviteDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUserId, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvUserId = tvUserId;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is left to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_invite_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteDetailBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    missingId: {
      id = R.id.tvUserId;
      // tvUserId is searched first, so it is the id named when both views are absent.
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Both arguments are TextViews, so their order must follow the constructor; a swap would
      // compile and mix up the fields.
      return new ItemInviteDetailBinding((LinearLayout) rootView, tvUserId, tvTime);
    }
    // With only tvTime missing, the message ends with com.lanneto.venus:id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the VIP exchange item's LinearLayout root and its two TextViews, for the coin number and
 * the title. inflate inflates the layout, adds it to the parent only when asked, and passes the
 * root to bind. bind finds tvCoinNum and then tvTitle, and throws NullPointerException naming the
 * first one absent. Only bind reaches the private constructor, so both fields are non-null in any
 * returned binding.
 */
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

public final class ItemVipExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvTitle;

  private ItemVipExchangeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCoinNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCoinNum = tvCoinNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipExchangeBinding bind(@NonNull View rootView) {
    // Keeps the id currently searched, so the code after the labeled block can name the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.tvCoinNum;
      TextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Both arguments are TextViews, so their order must follow
      // the constructor to avoid swapping the fields.
      return new ItemVipExchangeBinding((LinearLayout) rootView, tvCoinNum, tvTitle);
    }
    // With tvTitle missing, the message ends with com.lanneto.venus:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

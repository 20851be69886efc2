/*
 * Binds activity_vip_exchange. inflate builds the view tree, optionally attaches it to a parent,
 * and hands it to bind. bind finds, in order, a title include, a RecyclerView and two TextViews.
 * All four must be present; the first one missing ends the search and is named in a
 * NullPointerException. The resulting object only holds these views and the LinearLayout root in
 * final fields.
 */
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanneto.venus.R;

public final class ActivityVipExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvExchangeNow;

  @NonNull
  public final TextView tvTotalCoin;

  private ActivityVipExchangeBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding layoutTitle, @NonNull RecyclerView recycler, @NonNull TextView tvExchangeNow, @NonNull TextView tvTotalCoin) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.recycler = recycler;
    this.tvExchangeNow = tvExchangeNow;
    this.tvTotalCoin = tvTotalCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipExchangeBinding bind(@NonNull View rootView) {
    // Holds the id being searched so the exception after the block can name it. It is assigned
    // before every break.
    int id;
    missingId: {
      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title include is wrapped by LayoutTitleBinding.bind, which resolves its inner views.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // tvExchangeNow is searched before tvTotalCoin, so a layout missing both reports
      // tvExchangeNow.
      id = R.id.tvExchangeNow;
      TextView tvExchangeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeNow == null) {
        break missingId;
      }

      id = R.id.tvTotalCoin;
      TextView tvTotalCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoin == null) {
        break missingId;
      }

      // Reached only when layoutTitle, recycler, tvExchangeNow and tvTotalCoin all exist. The root
      // is cast to LinearLayout.
      return new ActivityVipExchangeBinding((LinearLayout) rootView, binding_layoutTitle, recycler, tvExchangeNow, tvTotalCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

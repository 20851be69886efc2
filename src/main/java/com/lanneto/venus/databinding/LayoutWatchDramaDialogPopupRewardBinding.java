// Hand-written in the form Android's view binding generates for res/layout/layout_watch_drama_dialog_popup_reward.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanneto.venus.R;

/**
 * Holds the inflated root and five child views, each found once in bind, so callers read fields
 * rather than searching the view tree again.
 */
public final class LayoutWatchDramaDialogPopupRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTotalCoin;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvCoinDesc;

  @NonNull
  public final TextView tvBtn;

  private LayoutWatchDramaDialogPopupRewardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTotalCoin, @NonNull RecyclerView recycler, @NonNull TextView tvDesc, @NonNull TextView tvCoinDesc, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.tvTotalCoin = tvTotalCoin;
    this.recycler = recycler;
    this.tvDesc = tvDesc;
    this.tvCoinDesc = tvCoinDesc;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatchDramaDialogPopupRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML have no container to be
    // resolved against and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatchDramaDialogPopupRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so the returned root is always this layout's own
    // view, while a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.layout_watch_drama_dialog_popup_reward, parent, false);
    // Passing attachToParent as true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWatchDramaDialogPopupRewardBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view; the
    // lookups stop at that first miss.
    missingId: {
      id = R.id.tvTotalCoin;
      TextView tvTotalCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoin == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvCoinDesc;
      TextView tvCoinDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinDesc == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new LayoutWatchDramaDialogPopupRewardBinding((ConstraintLayout) rootView, tvTotalCoin, recycler, tvDesc, tvCoinDesc, tvBtn);
    }
    // getResourceName turns the int id into its resource name, so the message shows the view's
    // entry, such as tvDesc, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a layout whose LinearLayout root holds one required TextView for the coin balance. The
 * inflate overloads inflate the layout detached, attach it to the parent only on request, then
 * call bind. bind looks the TextView up by id and either returns a binding holding both views or
 * throws a NullPointerException naming the id.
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

public final class LayoutFuliGoldCoinBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCoinBalance;

  private LayoutFuliGoldCoinBalanceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCoinBalance) {
    this.rootView = rootView;
    this.tvCoinBalance = tvCoinBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFuliGoldCoinBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFuliGoldCoinBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the check below, while a non-null parent still sets the
    // root's layout params.
    View root = inflater.inflate(R.layout.layout_fuli_gold_coin_balance, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFuliGoldCoinBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Holds the id being looked up, so the exception after the block can name it.
      id = R.id.tvCoinBalance;
      TextView tvCoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinBalance == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even after the text view
      // was found.
      return new LayoutFuliGoldCoinBalanceBinding((LinearLayout) rootView, tvCoinBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

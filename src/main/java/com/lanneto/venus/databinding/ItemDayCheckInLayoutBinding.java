/*
 * Builds a binding for the day check-in item, whose FrameLayout root holds a coin image, two
 * TextViews and a background view. Callers get one either from inflate, which inflates the layout
 * and then delegates to bind, or from bind on a root that is already inflated. bind looks up the
 * four ids in order and throws NullPointerException naming the first one it cannot find. The
 * fields are final and set only by the private constructor, so a returned binding always holds all
 * four views.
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

public final class ItemDayCheckInLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final View viewBg;

  private ItemDayCheckInLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCoin, @NonNull TextView tvCoinNum, @NonNull TextView tvDay, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.tvCoinNum = tvCoinNum;
    this.tvDay = tvDay;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayCheckInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayCheckInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_day_check_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayCheckInLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so that after a break out of the labeled block the exception
    // can name that view. It is reassigned before each lookup.
    int id;
    missingId: {
      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tvCoinNum;
      TextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.viewBg;
      // viewBg is typed as plain View, so any view class carrying this id is accepted.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new ItemDayCheckInLayoutBinding((FrameLayout) rootView, ivCoin, tvCoinNum, tvDay, viewBg);
    }
    // For example, if only tvDay is absent, the message ends with com.lanneto.venus:id/tvDay and
    // viewBg is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

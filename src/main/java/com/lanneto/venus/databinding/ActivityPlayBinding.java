/*
 * Binds the play screen's layout to typed fields, one of which wraps an included layout in its own
 * binding. Either inflate overload builds the layout and passes its root to bind. bind looks the
 * views up in a fixed order and builds the binding only when every lookup succeeds. The first
 * absent view stops the lookup with a NullPointerException naming that view's resource id.
 */
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanneto.venus.R;
import com.lanneto.venus.view.CardAdsLayout;
import com.lanneto.venus.view.CustomRecyclerView;
import com.lanneto.venus.view.coin.CircularContainerView;

public final class ActivityPlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircularContainerView coinContainer;

  @NonNull
  public final CardAdsLayout cardAdsLayout;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Wraps the included layout rooted at R.id.vipWatch; bind builds it from that view rather than
   * through a separate inflate.
   */
  @NonNull
  public final LayoutVipWatchBinding vipWatch;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  public ActivityPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularContainerView coinContainer, @NonNull CardAdsLayout cardAdsLayout,
      @NonNull LinearLayout linearLayout, @NonNull LayoutVipWatchBinding vipWatch,
      @NonNull LottieAnimationView animationView, @NonNull CustomRecyclerView recyclerView) {
    this.rootView = rootView;
    this.coinContainer = coinContainer;
    this.cardAdsLayout = cardAdsLayout;
    this.linearLayout = linearLayout;
    this.vipWatch = vipWatch;
    this.animationView = animationView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root; with true it would return
    // parent, and bind would search that tree instead. The root is added to parent afterwards, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the check, so a break leaves id holding the first missing
    // view; e.g. if coinContainer is found but cardAdsLayout is not, the message names
    // cardAdsLayout.
    missingId: {
      id = R.id.coinContainer;
      CircularContainerView coinContainer = ViewBindings.findChildViewById(rootView, id);
      if (coinContainer == null) {
        break missingId;
      }

      id = R.id.cardAdsLayout;
      CardAdsLayout cardAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardAdsLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.vipWatch;
      View v_vipWatch = ViewBindings.findChildViewById(rootView, id);
      if (v_vipWatch == null) {
        break missingId;
      }
      // tvWatchTime is searched inside the included root rather than rootView, and its result is
      // passed on unchecked, so only the vipWatch root itself can lead to the exception below.
      LayoutVipWatchBinding vipWatch = new LayoutVipWatchBinding((ConstraintLayout) v_vipWatch, (TextView) v_vipWatch.findViewById(R.id.tvWatchTime));

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast, so a top element that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ActivityPlayBinding((ConstraintLayout) rootView, coinContainer, cardAdsLayout, linearLayout, vipWatch, animationView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

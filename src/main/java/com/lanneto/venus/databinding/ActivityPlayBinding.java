package com.lanneto.venus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanneto.venus.view.CardAdsLayout;
import com.lanneto.venus.view.CustomRecyclerView;
import com.lanneto.venus.view.coin.CircularContainerView;

/**
 * Holds fixed references to the play screen's views. Every field is assigned once in the
 * constructor.
 */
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
   * This is a nested binding, not a View. Reach its views through its own fields or its getRoot.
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
    // Returns the root passed to the constructor, not any of the child fields.
    return rootView;
  }

}

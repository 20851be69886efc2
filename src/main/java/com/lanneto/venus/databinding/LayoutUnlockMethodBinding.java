// Hand-written in the form Android's view binding generates for res/layout/layout_unlock_method.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.lanneto.venus.R;

public final class LayoutUnlockMethodBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot. bind casts it to ConstraintLayout, so the layout's root must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutCoin;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final LinearLayout layoutWatchAd;

  @NonNull
  public final TextView tvWatchAdDesc;

  @NonNull
  public final ImageView ivVip;

  /**
   * A ConstraintLayout Group helper, found by id like an ordinary view. The views it references
   * keep their own fields.
   */
  @NonNull
  public final Group groupBannerTip;

  /**
   * Typed LottieAnimationView, so the view under this id must be that class or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivGif;

  @NonNull
  public final TextView tvClickBanner;

  /**
   * Private; all eight views come from the lookups in bind, so none is null.
   */
  private LayoutUnlockMethodBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutCoin, @NonNull TextView tvCoin, @NonNull LinearLayout layoutWatchAd, @NonNull TextView tvWatchAdDesc, @NonNull ImageView ivVip, @NonNull Group groupBannerTip, @NonNull LottieAnimationView ivGif, @NonNull TextView tvClickBanner) {
    this.rootView = rootView;
    this.layoutCoin = layoutCoin;
    this.tvCoin = tvCoin;
    this.layoutWatchAd = layoutWatchAd;
    this.tvWatchAdDesc = tvWatchAdDesc;
    this.ivVip = ivVip;
    this.groupBannerTip = groupBannerTip;
    this.ivGif = ivGif;
    this.tvClickBanner = tvClickBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnlockMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnlockMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_unlock_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also called by LayoutRecyclerViewItemV1Binding.bind with that item's included layout. A
   * failure here propagates out of that outer bind unchanged.
   */
  @NonNull
  public static LayoutUnlockMethodBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // Eight lookups in field order, from layoutCoin to tvClickBanner. The first miss stops the
    // search and is the only id reported.
    missingId: {
      id = R.id.layoutCoin;
      // findChildViewById searches the descendants of rootView, never rootView itself, and returns
      // null when rootView is not a ViewGroup.
      LinearLayout layoutCoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoin == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.layoutWatchAd;
      LinearLayout layoutWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatchAd == null) {
        break missingId;
      }

      id = R.id.tvWatchAdDesc;
      TextView tvWatchAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAdDesc == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.groupBannerTip;
      Group groupBannerTip = ViewBindings.findChildViewById(rootView, id);
      if (groupBannerTip == null) {
        break missingId;
      }

      // Resolved through the generic lookup and cast to LottieAnimationView on assignment.
      id = R.id.ivGif;
      LottieAnimationView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.tvClickBanner;
      TextView tvClickBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvClickBanner == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires a ConstraintLayout root.
      return new LayoutUnlockMethodBinding((ConstraintLayout) rootView, layoutCoin, tvCoin, layoutWatchAd, tvWatchAdDesc, ivVip, groupBannerTip, ivGif, tvClickBanner);
    }
    // id holds the lookup that failed. If tvWatchAdDesc is missing, for example, the message names
    // it and the four later views go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a LinearLayout layout with eight required child views: text, image, a Lottie animation, a
 * RecyclerView and one view kept only as a plain View. The inflate overloads inflate the layout
 * detached, attach it to the parent only when asked, then pass the root to bind. bind looks up
 * each view by id in field order and stops at the first that is absent, throwing a
 * NullPointerException that names it. Otherwise it returns one binding that holds every view for
 * direct access.
 */
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.lanneto.venus.R;

public final class LayoutFuliWatchVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnWatch;

  @NonNull
  public final ImageView ivCover;

  /**
   * Typed only as View, so any view class under this id is accepted and no cast can fail for it.
   */
  @NonNull
  public final View layoutItem;

  /**
   * Typed as Lottie's LottieAnimationView; a view of another class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView loadingAnimator;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinTotal;

  @NonNull
  public final TextView tvDesc;

  private LayoutFuliWatchVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnWatch, @NonNull ImageView ivCover, @NonNull View layoutItem, @NonNull LottieAnimationView loadingAnimator, @NonNull RecyclerView recyclerVideo, @NonNull TextView tvCoin, @NonNull TextView tvCoinTotal, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnWatch = btnWatch;
    this.ivCover = ivCover;
    this.layoutItem = layoutItem;
    this.loadingAnimator = loadingAnimator;
    this.recyclerVideo = recyclerVideo;
    this.tvCoin = tvCoin;
    this.tvCoinTotal = tvCoinTotal;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFuliWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFuliWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the check below, while a non-null parent still sets the
    // root's layout params.
    View root = inflater.inflate(R.layout.layout_fuli_watch_video, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFuliWatchVideoBinding bind(@NonNull View rootView) {
    // Holds whichever id is being looked up, so the exception after the block names the first
    // missing view; if both btnWatch and tvDesc are absent, btnWatch is reported because it is
    // checked first.
    int id;
    missingId: {
      id = R.id.btnWatch;
      TextView btnWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnWatch == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      // No type is forced here, so this lookup only fails when no view has the id.
      View layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.loadingAnimator;
      LottieAnimationView loadingAnimator = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimator == null) {
        break missingId;
      }

      id = R.id.recyclerVideo;
      RecyclerView recyclerVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideo == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvCoinTotal;
      TextView tvCoinTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTotal == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all eight
      // lookups succeeded.
      return new LayoutFuliWatchVideoBinding((LinearLayout) rootView, btnWatch, ivCover, layoutItem, loadingAnimator, recyclerVideo, tvCoin, tvCoinTotal, tvDesc);
    }
    // getResourceName gives the package:type/entry form, so a missing tvCoinTotal yields a message
    // ending in id/tvCoinTotal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

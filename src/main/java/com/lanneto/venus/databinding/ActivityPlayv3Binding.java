// Hand-written in the form Android's view binding generates for res/layout/activity_playv3.xml.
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

/**
 * The constructor is public for PlayActivityV3Inflate, which builds it the same way bind does.
 */
public final class ActivityPlayv3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardAdsLayout clBottom;

  @NonNull
  public final LinearLayout layoutSlideUp;

  @NonNull
  public final LayoutVipWatchBinding layoutVip;

  @NonNull
  public final LottieAnimationView loadingAnimator;

  @NonNull
  public final CustomRecyclerView rlMovie;

  public ActivityPlayv3Binding(@NonNull ConstraintLayout rootView, @NonNull CardAdsLayout clBottom, @NonNull LinearLayout layoutSlideUp, @NonNull LayoutVipWatchBinding layoutVip, @NonNull LottieAnimationView loadingAnimator, @NonNull CustomRecyclerView rlMovie) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.layoutSlideUp = layoutSlideUp;
    this.layoutVip = layoutVip;
    this.loadingAnimator = loadingAnimator;
    this.rlMovie = rlMovie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayv3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayv3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand if asked, so bind always gets
    // activity_playv3's own root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_playv3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayv3Binding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // Lookups run in field order, clBottom first and rlMovie last. Each sets id first, so a break
    // leaves id naming the first view not found.
    missingId: {
      id = R.id.clBottom;
      CardAdsLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.layoutSlideUp;
      LinearLayout layoutSlideUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlideUp == null) {
        break missingId;
      }

      id = R.id.layoutVip;
      // Looked up as a plain View because it is an included layout, wrapped into
      // LayoutVipWatchBinding below.
      View v_layoutVip = ViewBindings.findChildViewById(rootView, id);
      if (v_layoutVip == null) {
        break missingId;
      }
      // Unlike the includes in the other bindings, this wrapper is made with its constructor. The
      // included root is cast to ConstraintLayout, and tvWatchTime is fetched with findViewById on
      // that root, so the search covers only the included subtree.
      LayoutVipWatchBinding layoutVip = new LayoutVipWatchBinding((ConstraintLayout) v_layoutVip, (TextView) v_layoutVip.findViewById(R.id.tvWatchTime));

      id = R.id.loadingAnimator;
      LottieAnimationView loadingAnimator = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimator == null) {
        break missingId;
      }

      id = R.id.rlMovie;
      CustomRecyclerView rlMovie = ViewBindings.findChildViewById(rootView, id);
      if (rlMovie == null) {
        break missingId;
      }

      // The cast ties this binding to a ConstraintLayout root. The other views come typed from
      // findChildViewById's generic result, so a view of the wrong class under one of these ids
      // fails with ClassCastException at its assignment.
      return new ActivityPlayv3Binding((ConstraintLayout) rootView, clBottom, layoutSlideUp, layoutVip, loadingAnimator, rlMovie);
    }
    // Only reached by a break. id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

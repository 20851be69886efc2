/*
 * Wraps the activity_ads_splash layout root as a FrameLayout, with no child views looked up by id.
 * inflate adds the view to the parent only when attachToParent is true.
 */
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanneto.venus.R;

/**
 * The splash-ad screen: a full-screen frame the ad view is added to.
 */
public final class ActivityAdsSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityAdsSplashBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdsSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdsSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the parent only lends layout params. If attachToParent is true, the parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_ads_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdsSplashBinding bind(@NonNull View rootView) {
    // There is no null check here, so a null root yields a binding whose getRoot returns null. A
    // root of another type throws ClassCastException.
    return new ActivityAdsSplashBinding((FrameLayout) rootView);
  }
}

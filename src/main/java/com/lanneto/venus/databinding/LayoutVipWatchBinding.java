/*
 * Pairs a root ConstraintLayout with a TextView supplied by the caller. Without a factory method,
 * the constructor is the only way to build it, and it does no lookups or null checks.
 */
package com.lanneto.venus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutVipWatchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView vipWatchText;

  public LayoutVipWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView vipWatchText) {
    this.rootView = rootView;
    this.vipWatchText = vipWatchText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

/*
 * Holds a root ConstraintLayout and a second ConstraintLayout passed in through the constructor.
 * There is no inflate or bind factory, so callers locate both views themselves.
 */
package com.lanneto.venus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutVideoSpeedPlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stored as given; nothing here checks that it lies under rootView or is a different view.
   */
  @NonNull
  public final ConstraintLayout speedPlayLayout;

  public LayoutVideoSpeedPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout speedPlayLayout) {
    this.rootView = rootView;
    this.speedPlayLayout = speedPlayLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

package com.lanneto.venus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot() always returns rootLayout; the other two members are set once in the constructor and
 * never reassigned.
 */
public final class FragmentRecommendv3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A nested binding rather than a View, so its views are reached through that binding's own
   * members.
   */
  @NonNull
  public final LayoutCommonEmptyRetryBinding emptyRetry;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentRecommendv3Binding(@NonNull ConstraintLayout rootLayout,
      @NonNull LayoutCommonEmptyRetryBinding emptyRetry,
      @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.emptyRetry = emptyRetry;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}

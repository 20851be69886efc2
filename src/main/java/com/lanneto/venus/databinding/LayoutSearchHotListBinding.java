// Hand-written in the form Android's view binding generates for res/layout/layout_search_hot_list.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.lanneto.venus.R;

public final class LayoutSearchHotListBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot. bind casts it to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each list has its own LottieAnimationView. The binding only exposes both pairs; nothing here
   * links an animator to its list or controls its playback.
   */
  @NonNull
  public final LottieAnimationView loadingHotAnimator;

  @NonNull
  public final RecyclerView rvSearchHotThree;

  @NonNull
  public final LottieAnimationView loadingListAnimator;

  @NonNull
  public final RecyclerView rvSearchHotList;

  /**
   * Private; reached only after all four lookups in bind succeed.
   */
  private LayoutSearchHotListBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView loadingHotAnimator, @NonNull RecyclerView rvSearchHotThree, @NonNull LottieAnimationView loadingListAnimator, @NonNull RecyclerView rvSearchHotList) {
    this.rootView = rootView;
    this.loadingHotAnimator = loadingHotAnimator;
    this.rvSearchHotThree = rvSearchHotThree;
    this.loadingListAnimator = loadingListAnimator;
    this.rvSearchHotList = rvSearchHotList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHotListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. The addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHotListBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // Lookups go top animator, top list, list animator, full list. The first one missing breaks
    // out and is the only id reported.
    missingId: {
      id = R.id.loadingHotAnimator;
      // findChildViewById searches the descendants of rootView, never the root itself, and returns
      // null when the root is not a ViewGroup.
      LottieAnimationView loadingHotAnimator = ViewBindings.findChildViewById(rootView, id);
      if (loadingHotAnimator == null) {
        break missingId;
      }

      id = R.id.rvSearchHotThree;
      RecyclerView rvSearchHotThree = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHotThree == null) {
        break missingId;
      }

      id = R.id.loadingListAnimator;
      LottieAnimationView loadingListAnimator = ViewBindings.findChildViewById(rootView, id);
      if (loadingListAnimator == null) {
        break missingId;
      }

      id = R.id.rvSearchHotList;
      RecyclerView rvSearchHotList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHotList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; other root types throw ClassCastException here.
      return new LayoutSearchHotListBinding((LinearLayout) rootView, loadingHotAnimator, rvSearchHotThree, loadingListAnimator, rvSearchHotList);
    }
    // id holds the failed lookup. If rvSearchHotThree is missing, for example, the message names
    // it and the two later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

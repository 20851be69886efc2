/*
 * Gives typed access to the fragment_fuli layout: a FrameLayout root with an error text view, a
 * NestedScrollView and five included sections, each exposed as its own binding. inflate builds the
 * tree and passes it to bind. bind finds each child by id in field order, wraps the included
 * sections with their bind methods, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanneto.venus.R;

public final class FragmentFuliBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Here errorLayout is a plain TextView. In FragmentInsterestedBinding the field with the same
   * name is a nested binding, so the two are used differently.
   */
  @NonNull
  public final TextView errorLayout;

  @NonNull
  public final LayoutFuliDailyTasksBinding layoutDailyTasks;

  /**
   * The id is layoutDayCheckIn, but its binding type is LayoutRewardDayCheckInBinding rather than
   * a type matching the other sections' naming.
   */
  @NonNull
  public final LayoutRewardDayCheckInBinding layoutDayCheckIn;

  @NonNull
  public final LayoutFuliGoldCoinBalanceBinding layoutGoldBalance;

  @NonNull
  public final LayoutFuliHeaderBinding layoutHeader;

  @NonNull
  public final LayoutFuliWatchVideoBinding layoutWatchVideo;

  @NonNull
  public final NestedScrollView nestScrollView;

  private FragmentFuliBinding(@NonNull FrameLayout rootView, @NonNull TextView errorLayout, @NonNull LayoutFuliDailyTasksBinding layoutDailyTasks, @NonNull LayoutRewardDayCheckInBinding layoutDayCheckIn, @NonNull LayoutFuliGoldCoinBalanceBinding layoutGoldBalance, @NonNull LayoutFuliHeaderBinding layoutHeader, @NonNull LayoutFuliWatchVideoBinding layoutWatchVideo, @NonNull NestedScrollView nestScrollView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.layoutDailyTasks = layoutDailyTasks;
    this.layoutDayCheckIn = layoutDayCheckIn;
    this.layoutGoldBalance = layoutGoldBalance;
    this.layoutHeader = layoutHeader;
    this.layoutWatchVideo = layoutWatchVideo;
    this.nestScrollView = nestScrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true, addView attaches the
    // root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fuli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuliBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order and stop at the first miss. For example, if layoutGoldBalance
    // and nestScrollView are both absent, errorLayout and the first two sections pass, and the
    // message names layoutGoldBalance.
    missingId: {
      id = R.id.errorLayout;
      TextView errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.layoutDailyTasks;
      View layoutDailyTasks = ViewBindings.findChildViewById(rootView, id);
      if (layoutDailyTasks == null) {
        break missingId;
      }
      // Each nested binding is built as soon as its view is found. A later miss throws after some
      // bindings already exist, and those are then discarded.
      LayoutFuliDailyTasksBinding binding_layoutDailyTasks = LayoutFuliDailyTasksBinding.bind(layoutDailyTasks);

      id = R.id.layoutDayCheckIn;
      View layoutDayCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutDayCheckIn == null) {
        break missingId;
      }
      LayoutRewardDayCheckInBinding binding_layoutDayCheckIn = LayoutRewardDayCheckInBinding.bind(layoutDayCheckIn);

      id = R.id.layoutGoldBalance;
      View layoutGoldBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoldBalance == null) {
        break missingId;
      }
      LayoutFuliGoldCoinBalanceBinding binding_layoutGoldBalance = LayoutFuliGoldCoinBalanceBinding.bind(layoutGoldBalance);

      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      LayoutFuliHeaderBinding binding_layoutHeader = LayoutFuliHeaderBinding.bind(layoutHeader);

      id = R.id.layoutWatchVideo;
      View layoutWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatchVideo == null) {
        break missingId;
      }
      LayoutFuliWatchVideoBinding binding_layoutWatchVideo = LayoutFuliWatchVideoBinding.bind(layoutWatchVideo);

      id = R.id.nestScrollView;
      // ViewBindings.findChildViewById searches the root's descendants, so the scroll view may sit
      // at any depth, not only as a direct child of the root.
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeds. The cast requires the layout root to be a
      // FrameLayout.
      return new FragmentFuliBinding((FrameLayout) rootView, errorLayout, binding_layoutDailyTasks, binding_layoutDayCheckIn, binding_layoutGoldBalance, binding_layoutHeader, binding_layoutWatchVideo, nestScrollView);
    }
    // The id left by the failed step becomes a "package:type/entry" name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

// Hand-written in the form Android's view binding generates for res/layout/fragment_vertical.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.lanneto.venus.R;
import com.lanneto.venus.view.TqViewPager;

/**
 * Holds the vertical fragment's views: a TqViewPager, a LinearLayout tab container and a
 * TabLayout. All three must be found before bind returns an instance.
 */
public final class FragmentVerticalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TqViewPager verticalViewPager;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final TabLayout tabVerticalMenu;

  /**
   * Private; only bind calls it, after all three lookups have returned non-null views.
   */
  private FragmentVerticalBinding(@NonNull FrameLayout rootView, @NonNull TqViewPager verticalViewPager, @NonNull LinearLayout layoutTab, @NonNull TabLayout tabVerticalMenu) {
    this.rootView = rootView;
    this.verticalViewPager = verticalViewPager;
    this.layoutTab = layoutTab;
    this.tabVerticalMenu = tabVerticalMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent while
    // keeping it detached until the addView below. An attachToParent of true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerticalBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    missingId: {
      id = R.id.verticalViewPager;
      // findChildViewById is generic, so its result is cast to TqViewPager at this assignment. A
      // view of another class under this id throws ClassCastException here instead of reaching the
      // null check.
      TqViewPager verticalViewPager = ViewBindings.findChildViewById(rootView, id);
      if (verticalViewPager == null) {
        break missingId;
      }

      id = R.id.layoutTab;
      LinearLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.tabVerticalMenu;
      TabLayout tabVerticalMenu = ViewBindings.findChildViewById(rootView, id);
      if (tabVerticalMenu == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentVerticalBinding((FrameLayout) rootView, verticalViewPager, layoutTab, tabVerticalMenu);
    }
    // The id named is the first absent one in the order verticalViewPager, layoutTab,
    // tabVerticalMenu. For example, it is com.lanneto.venus:id/layoutTab when only the tab
    // container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_main layout: a LinearLayout root holding a FrameLayout, a TabContainer and
 * four TabViews, each found by id under the root. inflate builds the view and may add it to a
 * parent, then bind looks up each view in order. bind throws a NullPointerException naming the
 * first id not found, so a layout that drops or renames one of these ids fails at bind time rather
 * than on first use.
 */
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
import com.lanneto.venus.R;
import com.lanneto.venus.view.tab.TabContainer;
import com.lanneto.venus.view.tab.TabView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TabContainer navigationGroup;

  @NonNull
  public final TabView tabInterest;

  @NonNull
  public final TabView tabMine;

  @NonNull
  public final TabView tabMovie;

  @NonNull
  public final TabView tabVip;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull TabContainer navigationGroup, @NonNull TabView tabInterest,
      @NonNull TabView tabMine, @NonNull TabView tabMovie, @NonNull TabView tabVip) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.navigationGroup = navigationGroup;
    this.tabInterest = tabInterest;
    this.tabMine = tabMine;
    this.tabMovie = tabMovie;
    this.tabVip = tabVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out with id still set to that view, and leaving
    // the block reaches the throw. A complete run returns from inside the block.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.navigationGroup;
      TabContainer navigationGroup = ViewBindings.findChildViewById(rootView, id);
      if (navigationGroup == null) {
        break missingId;
      }

      id = R.id.tabInterest;
      TabView tabInterest = ViewBindings.findChildViewById(rootView, id);
      if (tabInterest == null) {
        break missingId;
      }

      id = R.id.tabMine;
      TabView tabMine = ViewBindings.findChildViewById(rootView, id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.tabMovie;
      TabView tabMovie = ViewBindings.findChildViewById(rootView, id);
      if (tabMovie == null) {
        break missingId;
      }

      id = R.id.tabVip;
      TabView tabVip = ViewBindings.findChildViewById(rootView, id);
      if (tabVip == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root is cast to LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, frameLayout, navigationGroup,
          tabInterest, tabMine, tabMovie, tabVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tabVip is absent, id equals R.id.tabVip here and the message ends with that
    // resource's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

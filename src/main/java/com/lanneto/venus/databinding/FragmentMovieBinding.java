// Hand-written in the form Android's view binding generates for res/layout/fragment_movie.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.lanneto.venus.R;
import me.ixrotia.textbanner.TextBanner;

/**
 * Gives typed access to the fragment_movie layout: a text banner, a tab row, two image views, a
 * ViewPager and an included empty-state layout. All seven must be present for bind to return.
 */
public final class FragmentMovieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextBanner textBanner;

  @NonNull
  public final LinearLayout linearTab;

  @NonNull
  public final TabLayout tabMovieMenu;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ViewPager movieViewPager;

  /**
   * Binding of the included empty layout, not the view itself. Its inner views are reached through
   * its own fields.
   */
  @NonNull
  public final LayoutCommonEmptyBinding layoutEmptyView;

  /**
   * Private, so every instance has passed all seven lookups in bind.
   */
  private FragmentMovieBinding(@NonNull LinearLayout rootView, @NonNull TextBanner textBanner, @NonNull LinearLayout linearTab, @NonNull TabLayout tabMovieMenu, @NonNull ImageView ivHistory, @NonNull ImageView search, @NonNull ViewPager movieViewPager, @NonNull LayoutCommonEmptyBinding layoutEmptyView) {
    this.rootView = rootView;
    this.textBanner = textBanner;
    this.linearTab = linearTab;
    this.tabMovieMenu = tabMovieMenu;
    this.ivHistory = ivHistory;
    this.search = search;
    this.movieViewPager = movieViewPager;
    this.layoutEmptyView = layoutEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are derived from a container for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually when asked. The parent is passed so the root's
    // layout params match it, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // Lookups run from textBanner to layoutEmptyView. The first absent view ends the block, so
    // only that id is reported.
    missingId: {
      id = R.id.textBanner;
      // The generic result is cast to TextBanner here. A view with this id of another type throws
      // ClassCastException rather than breaking out.
      TextBanner textBanner = ViewBindings.findChildViewById(rootView, id);
      if (textBanner == null) {
        break missingId;
      }

      id = R.id.linearTab;
      LinearLayout linearTab = ViewBindings.findChildViewById(rootView, id);
      if (linearTab == null) {
        break missingId;
      }

      id = R.id.tabMovieMenu;
      TabLayout tabMovieMenu = ViewBindings.findChildViewById(rootView, id);
      if (tabMovieMenu == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.movieViewPager;
      // Cast to the androidx ViewPager. A ViewPager2 or other view under this id would fail at
      // this assignment.
      ViewPager movieViewPager = ViewBindings.findChildViewById(rootView, id);
      if (movieViewPager == null) {
        break missingId;
      }

      id = R.id.layoutEmptyView;
      View layoutEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyView == null) {
        break missingId;
      }
      // Nested bind with its own lookups. It can throw for views missing inside the empty layout
      // after layoutEmptyView itself was found.
      LayoutCommonEmptyBinding binding_layoutEmptyView = LayoutCommonEmptyBinding.bind(layoutEmptyView);

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentMovieBinding((LinearLayout) rootView, textBanner, linearTab, tabMovieMenu, ivHistory, search, movieViewPager, binding_layoutEmptyView);
    }
    // For example, a layout lacking tabMovieMenu gives a message ending in id/tabMovieMenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

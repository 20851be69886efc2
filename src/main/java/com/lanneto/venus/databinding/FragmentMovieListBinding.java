// Hand-written in the form Android's view binding generates for res/layout/fragment_movie_list.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanneto.venus.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Gives typed access to the fragment_movie_list layout: a refresh container, a RecyclerView and an
 * included empty layout, under a FrameLayout root.
 */
public final class FragmentMovieListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Binding of the included empty layout. Its views are reached through its own fields.
   */
  @NonNull
  public final LayoutCommonEmptyBinding emptyLayout;

  /**
   * Private, so only bind creates instances, and only after all three lookups succeed.
   */
  private FragmentMovieListBinding(@NonNull FrameLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recycler, @NonNull LayoutCommonEmptyBinding emptyLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recycler = recycler;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand when asked. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_movie_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieListBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // Three lookups in order. A missing refreshLayout stops the block before recycler or
    // emptyLayout is searched.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Cast to RecyclerView at this assignment. Another view type under this id throws
      // ClassCastException instead of breaking.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can throw for the empty layout's inner views.
      LayoutCommonEmptyBinding binding_emptyLayout = LayoutCommonEmptyBinding.bind(emptyLayout);

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentMovieListBinding((FrameLayout) rootView, refreshLayout, recycler, binding_emptyLayout);
    }
    // For example, a missing emptyLayout include gives a message ending in id/emptyLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

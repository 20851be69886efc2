// Hand-written in the form Android's view binding generates for res/layout/fragment_movie_list_vip.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanneto.venus.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Gives typed access to the fragment_movie_list_vip layout under a FrameLayout root: a refresh
 * container, a title, two included header sections, a list, a ConstraintLayout Group and an
 * included empty layout.
 */
public final class FragmentMovieListVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Binding of the included top section, not a plain view.
   */
  @NonNull
  public final LayoutMovieVipTopBinding layoutTop;

  /**
   * Binding of the included center section. Its views are reached through its own fields.
   */
  @NonNull
  public final LayoutMovieVipCenterBinding layoutCenter;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A ConstraintLayout Group helper, whose visibility is applied to the views it references. It is
   * found by id like any other view.
   */
  @NonNull
  public final Group groupData;

  @NonNull
  public final LayoutCommonEmptyBinding emptyLayout;

  /**
   * Private. Instances exist only after all seven lookups in bind succeeded.
   */
  private FragmentMovieListVipBinding(@NonNull FrameLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvTitle, @NonNull LayoutMovieVipTopBinding layoutTop, @NonNull LayoutMovieVipCenterBinding layoutCenter, @NonNull RecyclerView recycler, @NonNull Group groupData, @NonNull LayoutCommonEmptyBinding emptyLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.layoutTop = layoutTop;
    this.layoutCenter = layoutCenter;
    this.recycler = recycler;
    this.groupData = groupData;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieListVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieListVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually when asked. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_movie_list_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieListVipBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // Lookups run from refreshLayout to emptyLayout. The first missing view ends the block, and
    // only its id reaches the exception.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // The nested bind does its own lookups and can throw for views missing inside the top
      // layout.
      LayoutMovieVipTopBinding binding_layoutTop = LayoutMovieVipTopBinding.bind(layoutTop);

      id = R.id.layoutCenter;
      View layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }
      LayoutMovieVipCenterBinding binding_layoutCenter = LayoutMovieVipCenterBinding.bind(layoutCenter);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.groupData;
      // Cast to Group at this assignment. A view of another type under this id throws
      // ClassCastException rather than breaking out.
      Group groupData = ViewBindings.findChildViewById(rootView, id);
      if (groupData == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Same as the other includes: this bind can throw for the empty layout's own missing views.
      LayoutCommonEmptyBinding binding_emptyLayout = LayoutCommonEmptyBinding.bind(emptyLayout);

      // The cast requires a FrameLayout root. The argument order matches the constructor's
      // parameters.
      return new FragmentMovieListVipBinding((FrameLayout) rootView, refreshLayout, tvTitle, binding_layoutTop, binding_layoutCenter, recycler, groupData, binding_emptyLayout);
    }
    // For example, a missing layoutCenter include gives a message ending in id/layoutCenter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

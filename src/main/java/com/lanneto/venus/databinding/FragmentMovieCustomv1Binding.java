// Hand-written in the form Android's view binding generates for res/layout/fragment_movie_customv1.xml.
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
import com.zhpan.bannerview.BannerViewPager;

/**
 * Gives typed access to the fragment_movie_customv1 layout: a refresh container, a banner pager, a
 * video list and an included empty layout, under a FrameLayout root.
 */
public final class FragmentMovieCustomv1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found as a child of the root by id. It is not the root itself, so getRoot and this field are
   * different views.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BannerViewPager bnSwiper;

  @NonNull
  public final RecyclerView recyclerVideo;

  /**
   * Binding of the included empty layout, not a plain view.
   */
  @NonNull
  public final LayoutCommonEmptyBinding layoutEmptyView;

  /**
   * Private. Instances exist only after bind found every view.
   */
  private FragmentMovieCustomv1Binding(@NonNull FrameLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull BannerViewPager bnSwiper, @NonNull RecyclerView recyclerVideo, @NonNull LayoutCommonEmptyBinding layoutEmptyView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.bnSwiper = bnSwiper;
    this.recyclerVideo = recyclerVideo;
    this.layoutEmptyView = layoutEmptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieCustomv1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieCustomv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. It is added afterwards only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_movie_customv1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieCustomv1Binding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // Order of lookups: refreshLayout, bnSwiper, recyclerVideo, layoutEmptyView. Only the first
    // missing one in this order is reported.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.bnSwiper;
      // The result is cast to BannerViewPager at this assignment. A view of another type under
      // this id throws ClassCastException.
      BannerViewPager bnSwiper = ViewBindings.findChildViewById(rootView, id);
      if (bnSwiper == null) {
        break missingId;
      }

      id = R.id.recyclerVideo;
      RecyclerView recyclerVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideo == null) {
        break missingId;
      }

      id = R.id.layoutEmptyView;
      View layoutEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyView == null) {
        break missingId;
      }
      // Can throw on its own if the empty layout lacks its internal views.
      LayoutCommonEmptyBinding binding_layoutEmptyView = LayoutCommonEmptyBinding.bind(layoutEmptyView);

      // The root must be a FrameLayout, or this cast throws.
      return new FragmentMovieCustomv1Binding((FrameLayout) rootView, refreshLayout, bnSwiper, recyclerVideo, binding_layoutEmptyView);
    }
    // For example, a missing recyclerVideo gives a message ending in id/recyclerVideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

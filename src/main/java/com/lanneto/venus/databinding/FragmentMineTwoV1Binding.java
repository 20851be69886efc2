// Hand-written in the form Android's view binding generates for res/layout/fragment_mine_two_v1.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanneto.venus.R;
import com.lanneto.venus.view.CardAdsLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Gives typed access to the fragment_mine_two_v1 layout, whose root is itself a
 * SmartRefreshLayout. Five included layouts are each wrapped in their own binding, and one
 * CardAdsLayout is held as a plain view.
 */
public final class FragmentMineTwoV1Binding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Refers to the same object as rootView. It is not found among the children.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutMineHeaderBinding layoutHeader;

  @NonNull
  public final LayoutMineVipBinding layoutVip;

  /**
   * Held as the view itself, with no nested binding, unlike the layout* fields.
   */
  @NonNull
  public final CardAdsLayout adLayout;

  @NonNull
  public final LayoutMineHistoryBinding layoutHistory;

  @NonNull
  public final LayoutMineDramaBinding layoutDrama;

  @NonNull
  public final LayoutMineItemBinding layoutItem;

  /**
   * Private. Both rootView and refreshLayout receive the same root object from bind.
   */
  private FragmentMineTwoV1Binding(@NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull LayoutMineHeaderBinding layoutHeader, @NonNull LayoutMineVipBinding layoutVip, @NonNull CardAdsLayout adLayout, @NonNull LayoutMineHistoryBinding layoutHistory, @NonNull LayoutMineDramaBinding layoutDrama, @NonNull LayoutMineItemBinding layoutItem) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.layoutHeader = layoutHeader;
    this.layoutVip = layoutVip;
    this.adLayout = adLayout;
    this.layoutHistory = layoutHistory;
    this.layoutDrama = layoutDrama;
    this.layoutItem = layoutItem;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineTwoV1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineTwoV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root to parent by hand. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine_two_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineTwoV1Binding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    missingId: {
      // This cast happens before any id is looked up. A root of another type therefore throws
      // ClassCastException here, before any missing-view message can be built. id is still unset
      // at this point, but no break can occur before it is assigned.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The nested bind does its own lookups and can throw for views missing inside the header
      // layout.
      LayoutMineHeaderBinding binding_layoutHeader = LayoutMineHeaderBinding.bind(layoutHeader);

      id = R.id.layoutVip;
      View layoutVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVip == null) {
        break missingId;
      }
      LayoutMineVipBinding binding_layoutVip = LayoutMineVipBinding.bind(layoutVip);

      id = R.id.adLayout;
      // The found view is cast to CardAdsLayout here. A view with this id of another type throws
      // ClassCastException rather than breaking out.
      CardAdsLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.layoutHistory;
      View layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }
      LayoutMineHistoryBinding binding_layoutHistory = LayoutMineHistoryBinding.bind(layoutHistory);

      id = R.id.layoutDrama;
      View layoutDrama = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrama == null) {
        break missingId;
      }
      LayoutMineDramaBinding binding_layoutDrama = LayoutMineDramaBinding.bind(layoutDrama);

      id = R.id.layoutItem;
      View layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }
      // Last lookup. Any earlier missing view has already ended the block, so layoutItem is never
      // searched when, for example, layoutVip is absent.
      LayoutMineItemBinding binding_layoutItem = LayoutMineItemBinding.bind(layoutItem);

      // rootView is cast once more. It is the same object passed as refreshLayout, so getRoot and
      // refreshLayout return the identical view.
      return new FragmentMineTwoV1Binding((SmartRefreshLayout) rootView, refreshLayout, binding_layoutHeader, binding_layoutVip, adLayout, binding_layoutHistory, binding_layoutDrama, binding_layoutItem);
    }
    // For example, a missing layoutDrama include gives a message ending in id/layoutDrama.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

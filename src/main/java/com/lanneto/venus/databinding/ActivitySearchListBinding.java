// Hand-written in the form Android's view binding generates for res/layout/activity_search_list.xml.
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
import com.lanneto.venus.R;

/**
 * Binds activity_search_list. Four of the five required children are includes carried as their own
 * bindings, and only searchRv is a direct view.
 */
public final class ActivitySearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutSearchHeaderBinding layoutHeader;

  @NonNull
  public final LayoutSearchTipsBinding layoutSearchTips;

  @NonNull
  public final LayoutSearchHotListBinding layoutSearchHot;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final LayoutCommonEmptyRetryBinding layoutEmpty;

  private ActivitySearchListBinding(@NonNull LinearLayout rootView, @NonNull LayoutSearchHeaderBinding layoutHeader, @NonNull LayoutSearchTipsBinding layoutSearchTips, @NonNull LayoutSearchHotListBinding layoutSearchHot, @NonNull RecyclerView searchRv, @NonNull LayoutCommonEmptyRetryBinding layoutEmpty) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.layoutSearchTips = layoutSearchTips;
    this.layoutSearchHot = layoutSearchHot;
    this.searchRv = searchRv;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params, while attachToRoot false keeps the returned
    // view as the layout's root for bind.
    View root = inflater.inflate(R.layout.activity_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchListBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // Lookups go header, tips, hot list, searchRv, then empty view. The throw below names the
    // first of these that findChildViewById could not find.
    missingId: {
      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Each include's inner views are resolved by its binding's bind as soon as the include
      // itself is found, before the next lookup starts.
      LayoutSearchHeaderBinding binding_layoutHeader = LayoutSearchHeaderBinding.bind(layoutHeader);

      id = R.id.layoutSearchTips;
      View layoutSearchTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchTips == null) {
        break missingId;
      }
      LayoutSearchTipsBinding binding_layoutSearchTips = LayoutSearchTipsBinding.bind(layoutSearchTips);

      id = R.id.layoutSearchHot;
      View layoutSearchHot = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchHot == null) {
        break missingId;
      }
      LayoutSearchHotListBinding binding_layoutSearchHot = LayoutSearchHotListBinding.bind(layoutSearchHot);

      // searchRv is the only lookup here typed as a specific widget. A view of another class under
      // this id would fail at the assignment with ClassCastException.
      id = R.id.searchRv;
      RecyclerView searchRv = ViewBindings.findChildViewById(rootView, id);
      if (searchRv == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // layoutEmpty must be present in the inflated layout like every other child, since bind
      // treats none of them as optional.
      LayoutCommonEmptyRetryBinding binding_layoutEmpty = LayoutCommonEmptyRetryBinding.bind(layoutEmpty);

      // Reached only after all five lookups succeed. The root must be a LinearLayout.
      return new ActivitySearchListBinding((LinearLayout) rootView, binding_layoutHeader, binding_layoutSearchTips, binding_layoutSearchHot, searchRv, binding_layoutEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

// Hand-written in the form Android's view binding generates for res/layout/activity_order_history.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanneto.venus.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds activity_order_history: a ConstraintLayout root with an included title bar, a
 * SmartRefreshLayout, a RecyclerView and an included empty-and-retry view. The two includes are
 * wrapped in their own bindings.
 */
public final class ActivityOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LayoutCommonEmptyRetryBinding layoutEmpty;

  /**
   * Private; only bind constructs it, after every lookup has succeeded.
   */
  private ActivityOrderHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutTitleBinding layoutTitle, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recycler, @NonNull LayoutCommonEmptyRetryBinding layoutEmpty) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.recycler = recycler;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; it is added by hand only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHistoryBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    missingId: {
      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.refreshLayout;
      // Each view is searched for separately under the root, so recycler is found whether or not
      // it sits inside refreshLayout.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      // Found as a plain View and then wrapped in LayoutCommonEmptyRetryBinding, like the title
      // bar above.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutCommonEmptyRetryBinding binding_layoutEmpty = LayoutCommonEmptyRetryBinding.bind(layoutEmpty);

      // Reached only with all four views found. The cast requires a ConstraintLayout root; any
      // other type throws ClassCastException.
      return new ActivityOrderHistoryBinding((ConstraintLayout) rootView, binding_layoutTitle, refreshLayout, recycler, binding_layoutEmpty);
    }
    // Example: if layoutEmpty is missing, id still equals R.id.layoutEmpty here, so the exception
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

// Hand-written in the form Android's view binding generates for res/layout/activity_tv_history_list.xml.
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
 * Binds activity_tv_history_list: a title include, a RecyclerView named rl and an empty-state
 * include, each required by bind.
 */
public final class ActivityTvHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final LayoutCommonEmptyBinding emptyLayout;

  private ActivityTvHistoryListBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding llTitle, @NonNull RecyclerView rl, @NonNull LayoutCommonEmptyBinding emptyLayout) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rl = rl;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here. Attaching happens after inflation when
    // requested.
    View root = inflater.inflate(R.layout.activity_tv_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvHistoryListBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // Lookups go title, list, then empty layout. The first missing one stops the block with id
    // left pointing at it, and the exception after the block names that id.
    missingId: {
      id = R.id.llTitle;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_llTitle = LayoutTitleBinding.bind(llTitle);

      // rl is the only direct widget lookup. It is typed as RecyclerView through the generic
      // return of findChildViewById.
      id = R.id.rl;
      RecyclerView rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The empty-state include is wrapped in LayoutCommonEmptyBinding, so callers reach its inner
      // views through emptyLayout.
      LayoutCommonEmptyBinding binding_emptyLayout = LayoutCommonEmptyBinding.bind(emptyLayout);

      // The root cast requires a LinearLayout, matching getRoot.
      return new ActivityTvHistoryListBinding((LinearLayout) rootView, binding_llTitle, rl, binding_emptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

// Hand-written in the form Android's view binding generates for res/layout/fragment_insterested.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanneto.venus.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the fragment_insterested layout: a ConstraintLayout root with a SmartRefreshLayout, a
 * RecyclerView, two included layouts kept as nested bindings, four text views and a
 * ConstraintLayout Group. bind needs all nine present.
 */
public final class FragmentInsterestedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * This is the nested binding built from the view with id emptyLauout. bind wraps it with
   * LayoutInterestEmptyViewBinding.bind and keeps only the wrapper.
   */
  @NonNull
  public final LayoutInterestEmptyViewBinding emptyLauout;

  @NonNull
  public final LayoutInterestErrorViewBinding errorLayout;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvDel;

  /**
   * This is a ConstraintLayout Group, so changing its visibility applies to the views it
   * references in the layout. It is still a required child for bind.
   */
  @NonNull
  public final Group groupEdit;

  private FragmentInsterestedBinding(@NonNull ConstraintLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recycler, @NonNull LayoutInterestEmptyViewBinding emptyLauout, @NonNull LayoutInterestErrorViewBinding errorLayout, @NonNull TextView tvEdit, @NonNull TextView tvExit, @NonNull TextView tvSelectAll, @NonNull TextView tvDel, @NonNull Group groupEdit) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recycler = recycler;
    this.emptyLauout = emptyLauout;
    this.errorLayout = errorLayout;
    this.tvEdit = tvEdit;
    this.tvExit = tvExit;
    this.tvSelectAll = tvSelectAll;
    this.tvDel = tvDel;
    this.groupEdit = groupEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsterestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsterestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. When attachToParent is true the root is attached by addView
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_insterested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsterestedBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // The nine lookups run in field order and the first miss wins. For example, with tvEdit and
    // groupEdit both absent, the first four checks pass and the message names tvEdit.
    missingId: {
      id = R.id.refreshLayout;
      // Each view is found from the root on its own. The recycler may be nested inside
      // refreshLayout or elsewhere, and bind holds both either way.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.emptyLauout;
      View emptyLauout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLauout == null) {
        break missingId;
      }
      // The included views are wrapped only after being found, so neither nested bind call
      // receives null from here.
      LayoutInterestEmptyViewBinding binding_emptyLauout = LayoutInterestEmptyViewBinding.bind(emptyLauout);

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // In this layout errorLayout is a nested binding, not the plain TextView that
      // FragmentFuliBinding uses under the same id name.
      LayoutInterestErrorViewBinding binding_errorLayout = LayoutInterestErrorViewBinding.bind(errorLayout);

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.groupEdit;
      Group groupEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupEdit == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeed. The cast requires the layout root to
      // be a ConstraintLayout.
      return new FragmentInsterestedBinding((ConstraintLayout) rootView, refreshLayout, recycler, binding_emptyLauout, binding_errorLayout, tvEdit, tvExit, tvSelectAll, tvDel, groupEdit);
    }
    // The numeric id left by the failed step becomes a "package:type/entry" resource name for the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

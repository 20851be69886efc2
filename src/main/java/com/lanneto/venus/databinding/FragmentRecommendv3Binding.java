/*
 * Binds the fragment_recommendv3 layout: a ConstraintLayout root, a nested empty/retry binding and
 * a RecyclerView. The inflate method builds the view tree and then delegates to bind, which looks
 * up each required child by id and fails with the missing id's resource name if any lookup returns
 * null.
 */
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

public final class FragmentRecommendv3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LayoutCommonEmptyRetryBinding emptyRetry;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentRecommendv3Binding(@NonNull ConstraintLayout rootLayout,
      @NonNull LayoutCommonEmptyRetryBinding emptyRetry,
      @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.emptyRetry = emptyRetry;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentRecommendv3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so the returned binding always
    // wraps the inflated root rather than the parent; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_recommendv3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendv3Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it still names the view that was not
    // found; for example, if emptyRetry is found but recyclerView is not, the message names
    // R.id.recyclerView.
    missingId: {
      id = R.id.emptyRetry;
      View emptyRetry = ViewBindings.findChildViewById(rootView, id);
      if (emptyRetry == null) {
        break missingId;
      }
      // The included layout's view is wrapped in its own binding class, which becomes the
      // emptyRetry field.
      LayoutCommonEmptyRetryBinding binding_emptyRetry = LayoutCommonEmptyRetryBinding.bind(emptyRetry);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root itself is cast, since bind assumes it is
      // the layout's ConstraintLayout.
      return new FragmentRecommendv3Binding((ConstraintLayout) rootView, binding_emptyRetry, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

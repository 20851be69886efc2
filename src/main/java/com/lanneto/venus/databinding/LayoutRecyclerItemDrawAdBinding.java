/*
 * Inflates res/layout/layout_recycler_item_draw_ad.xml and binds its root ConstraintLayout, a
 * FrameLayout container and an ImageView. The three-argument inflate delegates to the two-argument
 * one. That method inflates the tree detached and resolves both children by ID, throwing on the
 * first one missing. Only after the binding is built does the three-argument form attach the root
 * to parent.
 */
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanneto.venus.R;

public final class LayoutRecyclerItemDrawAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView ivBack;

  public LayoutRecyclerItemDrawAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerItemDrawAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Lookups complete before any attachment, so a missing view throws with parent left unchanged.
    LayoutRecyclerItemDrawAdBinding binding = inflate(inflater, parent);
    // A true attachToParent needs a non-null parent, or addView cannot be called on it.
    if (attachToParent) {
      parent.addView(binding.rootView);
    }
    return binding;
  }

  @NonNull
  public static LayoutRecyclerItemDrawAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing parent with attachToParent false applies its layout params while keeping the root
    // detached until the caller decides.
    View rootView = inflater.inflate(R.layout.layout_recycler_item_draw_ad, parent, false);
    int id;
    // id always holds the last ID tried, so the error path names the first child not found,
    // checking frameContainer before ivBack.
    missingId: {
      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      return new LayoutRecyclerItemDrawAdBinding((ConstraintLayout) rootView, frameContainer,
          ivBack);
    }
    // The resource name of the missing ID goes into the exception message instead of the bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

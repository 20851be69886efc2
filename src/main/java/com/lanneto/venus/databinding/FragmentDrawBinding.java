// Hand-written in the form Android's view binding generates for res/layout/fragment_draw.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lanneto.venus.R;

/**
 * Binds the fragment_draw layout, whose root FrameLayout is itself the exposed dpContainer. With
 * no child lookups, bind reads no resources and fails only on a null or non-FrameLayout root.
 */
public final class FragmentDrawBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dpContainer;

  private FragmentDrawBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout dpContainer) {
    this.rootView = rootView;
    this.dpContainer = dpContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. With attachToParent true, addView does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawBinding bind(@NonNull View rootView) {
    // There is no child id to report here, so the only failure message is the parameter name
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No search is made: dpContainer and rootView end up as the same object, so getRoot() and
    // dpContainer return one view.
    FrameLayout dpContainer = (FrameLayout) rootView;
    return new FragmentDrawBinding((FrameLayout) rootView, dpContainer);
  }
}

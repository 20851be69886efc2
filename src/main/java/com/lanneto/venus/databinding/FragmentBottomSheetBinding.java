// Hand-written in the form Android's view binding generates for res/layout/fragment_bottom_sheet.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanneto.venus.R;

/**
 * Binds the fragment_bottom_sheet layout: a LinearLayout root with a close ImageView and two views
 * typed only as View. bind needs all three present and throws a NullPointerException naming the
 * first one it cannot find.
 */
public final class FragmentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * This field is typed as View, so bind accepts whatever class the layout uses under this id.
   * Callers need a cast to use any subclass methods.
   */
  @NonNull
  public final View viewWx;

  @NonNull
  public final View viewWxMoment;

  private FragmentBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn, @NonNull View viewWx, @NonNull View viewWxMoment) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.viewWx = viewWx;
    this.viewWxMoment = viewWxMoment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attaching happens through addView,
    // so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // The checks run closeBtn, viewWx, viewWxMoment in that order. If closeBtn is present but both
    // share views are missing, id is left at R.id.viewWx.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.viewWx;
      View viewWx = ViewBindings.findChildViewById(rootView, id);
      if (viewWx == null) {
        break missingId;
      }

      id = R.id.viewWxMoment;
      View viewWxMoment = ViewBindings.findChildViewById(rootView, id);
      if (viewWxMoment == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeed. The cast requires the layout root to
      // be a LinearLayout.
      return new FragmentBottomSheetBinding((LinearLayout) rootView, closeBtn, viewWx, viewWxMoment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

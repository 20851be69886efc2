// Hand-written in the form Android's view binding generates for res/layout/layout_pay_method.xml.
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
 * Typed handle on a layout_pay_method tree: a LinearLayout root with two LinearLayout children,
 * viewWxPay and viewAliPay, each paired with an ImageView, ivWxSelect and ivZfbSelect. Only bind
 * creates instances, and it does so only after all four have been found.
 */
public final class LayoutPayMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a LinearLayout, so the layout's element with this id must be one, and the binding
   * can expose it without any further cast.
   */
  @NonNull
  public final LinearLayout viewWxPay;

  @NonNull
  public final ImageView ivWxSelect;

  @NonNull
  public final LinearLayout viewAliPay;

  @NonNull
  public final ImageView ivZfbSelect;

  private LayoutPayMethodBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout viewWxPay, @NonNull ImageView ivWxSelect, @NonNull LinearLayout viewAliPay, @NonNull ImageView ivZfbSelect) {
    this.rootView = rootView;
    this.viewWxPay = viewWxPay;
    this.ivWxSelect = ivWxSelect;
    this.viewAliPay = viewAliPay;
    this.ivZfbSelect = ivZfbSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with a null parent; the caller is responsible for adding getRoot() to a
   * container.
   */
  @NonNull
  public static LayoutPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot makes inflate return the layout's own LinearLayout; with true
    // it would return parent and break the cast in bind.
    View root = inflater.inflate(R.layout.layout_pay_method, parent, false);
    // attachToParent true calls addView on parent, so parent must not be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayMethodBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // Looks up viewWxPay, ivWxSelect, viewAliPay and ivZfbSelect in that order, leaving id on the
    // first one not found. For example, a missing viewAliPay breaks with id equal to
    // R.id.viewAliPay, and ivZfbSelect is never searched.
    missingId: {
      id = R.id.viewWxPay;
      LinearLayout viewWxPay = ViewBindings.findChildViewById(rootView, id);
      if (viewWxPay == null) {
        break missingId;
      }

      id = R.id.ivWxSelect;
      ImageView ivWxSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivWxSelect == null) {
        break missingId;
      }

      id = R.id.viewAliPay;
      LinearLayout viewAliPay = ViewBindings.findChildViewById(rootView, id);
      if (viewAliPay == null) {
        break missingId;
      }

      id = R.id.ivZfbSelect;
      ImageView ivZfbSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivZfbSelect == null) {
        break missingId;
      }

      // Reached only with all four views found; the root must be a LinearLayout for this cast.
      return new LayoutPayMethodBinding((LinearLayout) rootView, viewWxPay, ivWxSelect, viewAliPay, ivZfbSelect);
    }
    // The id from the failed step is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

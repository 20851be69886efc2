// Hand-written in the form Android's view binding generates for res/layout/layout_pay_pay.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanneto.venus.R;

/**
 * Typed handle on a layout_pay_pay tree: a LinearLayout root with tvPay, the CheckBox cbAgree and
 * tvAgreement. The private constructor is called only by bind, once each of the three has been
 * found.
 */
public final class LayoutPayPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPay;

  /**
   * The binding only locates this CheckBox. It neither reads nor sets the checked state, so any
   * check against it belongs to the code using the binding.
   */
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final TextView tvAgreement;

  private LayoutPayPayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPay, @NonNull CheckBox cbAgree, @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.tvPay = tvPay;
    this.cbAgree = cbAgree;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); the binding returns detached.
   */
  @NonNull
  public static LayoutPayPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root is the inflated LinearLayout itself and parent only supplies
    // layout params. Attaching, if asked for, happens through addView below.
    View root = inflater.inflate(R.layout.layout_pay_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayPayBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // Searches tvPay, cbAgree and tvAgreement in order. If cbAgree is absent, the break leaves id
    // at R.id.cbAgree and tvAgreement is not looked up, so the exception names cbAgree.
    missingId: {
      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires the root element to be a LinearLayout or it
      // throws ClassCastException.
      return new LayoutPayPayBinding((LinearLayout) rootView, tvPay, cbAgree, tvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

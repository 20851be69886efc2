// Hand-written in the form Android's view binding generates for res/layout/activity_pay.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanneto.venus.R;

/**
 * Holds the views of activity_pay that callers reach by field. There are two plain views and four
 * bindings of included layouts, each resolved once in bind and kept in a final field for the
 * object's life.
 */
public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LayoutHeaderPayBinding layoutHeader;

  @NonNull
  public final LayoutCardPayBinding layoutCard;

  @NonNull
  public final LayoutPayMethodBinding layoutPayMethod;

  @NonNull
  public final LayoutPayPayBinding layoutPay;

  private ActivityPayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull LayoutHeaderPayBinding layoutHeader, @NonNull LayoutCardPayBinding layoutCard, @NonNull LayoutPayMethodBinding layoutPayMethod, @NonNull LayoutPayPayBinding layoutPay) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.layoutHeader = layoutHeader;
    this.layoutCard = layoutCard;
    this.layoutPayMethod = layoutPayMethod;
    this.layoutPay = layoutPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the caller must place
    // it in a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent then only supplies
    // layout params for the root, and the attach happens just below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this block to the
    // throw below, so the first missing view in this order is the one reported. For example, if
    // ivBack exists but tvTitle and layoutCard are both missing, the message names tvTitle.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // An include is found as a plain View and handed to its own binding's bind, which resolves
      // the views inside the included layout.
      LayoutHeaderPayBinding binding_layoutHeader = LayoutHeaderPayBinding.bind(layoutHeader);

      id = R.id.layoutCard;
      View layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }
      LayoutCardPayBinding binding_layoutCard = LayoutCardPayBinding.bind(layoutCard);

      id = R.id.layoutPayMethod;
      View layoutPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayMethod == null) {
        break missingId;
      }
      LayoutPayMethodBinding binding_layoutPayMethod = LayoutPayMethodBinding.bind(layoutPayMethod);

      id = R.id.layoutPay;
      View layoutPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay == null) {
        break missingId;
      }
      LayoutPayPayBinding binding_layoutPay = LayoutPayPayBinding.bind(layoutPay);

      // Reached only when all six lookups succeed. The cast requires activity_pay's root to be a
      // ConstraintLayout and would throw ClassCastException otherwise.
      return new ActivityPayBinding((ConstraintLayout) rootView, ivBack, tvTitle, binding_layoutHeader, binding_layoutCard, binding_layoutPayMethod, binding_layoutPay);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

// Hand-written in the form Android's view binding generates for res/layout/layout_card_pay.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanneto.venus.R;

/**
 * Holds the views of the card pay layout: three LinearLayouts, viewItem1 to viewItem3, and nine
 * TextViews named tv11 to tv33. In each TextView name, the first digit matches the number of a
 * viewItem field. All thirteen are required, so a binding from bind never holds a null field.
 */
public final class LayoutCardPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewItem1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final LinearLayout viewItem2;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv23;

  @NonNull
  public final LinearLayout viewItem3;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv32;

  @NonNull
  public final TextView tv33;

  /**
   * Private; bind supplies the thirteen views in this exact order. The nine TextViews and three
   * LinearLayouts share types, so a reordered call would compile and bind rows or columns to the
   * wrong fields.
   */
  private LayoutCardPayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout viewItem1, @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv13, @NonNull LinearLayout viewItem2, @NonNull TextView tv21, @NonNull TextView tv22, @NonNull TextView tv23, @NonNull LinearLayout viewItem3, @NonNull TextView tv31, @NonNull TextView tv32, @NonNull TextView tv33) {
    this.rootView = rootView;
    this.viewItem1 = viewItem1;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.viewItem2 = viewItem2;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv23 = tv23;
    this.viewItem3 = viewItem3;
    this.tv31 = tv31;
    this.tv32 = tv32;
    this.tv33 = tv33;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; addView
    // then needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_card_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardPayBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    missingId: {
      // Each viewItem is looked up before its three TextViews, giving the order viewItem1, tv11,
      // tv12, tv13, viewItem2 and so on. The first miss in that order stops the search.
      id = R.id.viewItem1;
      LinearLayout viewItem1 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem1 == null) {
        break missingId;
      }

      // Lookups search below the root rather than inside viewItem1, so these ids must each be
      // unique under the root for the intended view to be found.
      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.viewItem2;
      LinearLayout viewItem2 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem2 == null) {
        break missingId;
      }

      id = R.id.tv21;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv23;
      TextView tv23 = ViewBindings.findChildViewById(rootView, id);
      if (tv23 == null) {
        break missingId;
      }

      id = R.id.viewItem3;
      LinearLayout viewItem3 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem3 == null) {
        break missingId;
      }

      id = R.id.tv31;
      TextView tv31 = ViewBindings.findChildViewById(rootView, id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv32;
      TextView tv32 = ViewBindings.findChildViewById(rootView, id);
      if (tv32 == null) {
        break missingId;
      }

      id = R.id.tv33;
      TextView tv33 = ViewBindings.findChildViewById(rootView, id);
      if (tv33 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the arguments mirror the constructor's
      // order.
      return new LayoutCardPayBinding((LinearLayout) rootView, viewItem1, tv11, tv12, tv13, viewItem2, tv21, tv22, tv23, viewItem3, tv31, tv32, tv33);
    }
    // For example, if only tv22 is absent, the message names com.lanneto.venus:id/tv22, and tv23,
    // viewItem3 and the third row's TextViews are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

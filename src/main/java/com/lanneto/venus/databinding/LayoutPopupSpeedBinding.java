// Hand-written in the form Android's view binding generates for res/layout/layout_popup_speed.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanneto.venus.R;

public final class LayoutPopupSpeedBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot. bind casts the given view to LinearLayout, so the layout root
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found from the root like the buttons, not through this group. bind therefore never checks
   * whether the buttons actually sit inside it.
   */
  @NonNull
  public final RadioGroup rbGroup;

  /**
   * Field names drop the underscore of their ids: rb10 binds R.id.rb1_0, rb15 binds rb1_5, rb20
   * binds rb2_0 and rb30 binds rb3_0.
   */
  @NonNull
  public final RadioButton rb10;

  @NonNull
  public final RadioButton rb15;

  @NonNull
  public final RadioButton rb20;

  @NonNull
  public final RadioButton rb25;

  @NonNull
  public final RadioButton rb30;

  /**
   * Private; reached only from bind after all six lookups succeed, so no field is null.
   */
  private LayoutPopupSpeedBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup rbGroup, @NonNull RadioButton rb10, @NonNull RadioButton rb15, @NonNull RadioButton rb20, @NonNull RadioButton rb25, @NonNull RadioButton rb30) {
    this.rootView = rootView;
    this.rbGroup = rbGroup;
    this.rb10 = rb10;
    this.rb15 = rb15;
    this.rb20 = rb20;
    this.rb25 = rb25;
    this.rb30 = rb30;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the explicit addView below does the
    // attaching. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_popup_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupSpeedBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // Order is rbGroup and then the buttons from rb10 up to rb30. Only the first view found
    // missing in that order is named.
    missingId: {
      id = R.id.rbGroup;
      // findChildViewById searches the descendants of rootView but never rootView itself. It
      // returns null when rootView is not a ViewGroup, which would report rbGroup as missing.
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rb1_0;
      RadioButton rb10 = ViewBindings.findChildViewById(rootView, id);
      if (rb10 == null) {
        break missingId;
      }

      id = R.id.rb1_5;
      RadioButton rb15 = ViewBindings.findChildViewById(rootView, id);
      if (rb15 == null) {
        break missingId;
      }

      id = R.id.rb2_0;
      RadioButton rb20 = ViewBindings.findChildViewById(rootView, id);
      if (rb20 == null) {
        break missingId;
      }

      // This id has an extra underscore compared with the other buttons, so a rename in the XML
      // must keep this lookup in step.
      id = R.id.rb_2_5;
      RadioButton rb25 = ViewBindings.findChildViewById(rootView, id);
      if (rb25 == null) {
        break missingId;
      }

      id = R.id.rb3_0;
      RadioButton rb30 = ViewBindings.findChildViewById(rootView, id);
      if (rb30 == null) {
        break missingId;
      }

      return new LayoutPopupSpeedBinding((LinearLayout) rootView, rbGroup, rb10, rb15, rb20, rb25, rb30);
    }
    // Reached only through a break, so id holds the failed lookup. If rb2_0 is absent, for
    // instance, the message names rb2_0 and rb25 and rb30 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

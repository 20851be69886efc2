// Hand-written in the form Android's view binding generates for res/layout/fragment_login.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanneto.venus.R;

/**
 * Gives typed access to the fragment_login layout's two edit fields, three text views, check box
 * and included title. bind must succeed on all of them before an instance exists.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included title layout, not a plain view. Its views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Private, so instances come only from bind after all seven lookups succeeded.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding llTitle, @NonNull EditText edtPhone, @NonNull EditText edtCode, @NonNull TextView tvGetCode, @NonNull TextView tvLogin, @NonNull CheckBox cbAgree, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.edtPhone = edtPhone;
    this.edtCode = edtCode;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.cbAgree = cbAgree;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches manually afterwards. The parent, when given, only
    // supplies layout params here. If attachToParent is true, parent has to be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // The lookup order runs from llTitle through tvPrivacy. When several views are missing, only
    // the first one in this order ends up in the exception.
    missingId: {
      id = R.id.llTitle;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_llTitle = LayoutTitleBinding.bind(llTitle);

      id = R.id.edtPhone;
      // The generic result is cast to EditText at this assignment. A view with this id but of
      // another type throws ClassCastException instead of taking the missing-view path.
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtCode;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new FragmentLoginBinding((LinearLayout) rootView, binding_llTitle, edtPhone, edtCode, tvGetCode, tvLogin, cbAgree, tvPrivacy);
    }
    // For example, a layout lacking edtCode produces a message ending in id/edtCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

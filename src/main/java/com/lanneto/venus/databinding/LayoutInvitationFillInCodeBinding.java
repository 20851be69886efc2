// Hand-written in the form Android's view binding generates for res/layout/layout_invitation_fill_in_code.xml.
package com.lanneto.venus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanneto.venus.R;

public final class LayoutInvitationFillInCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInviteCode;

  @NonNull
  public final TextView tvGetReward;

  private LayoutInvitationFillInCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText edtInviteCode, @NonNull TextView tvGetReward) {
    this.rootView = rootView;
    this.edtInviteCode = edtInviteCode;
    this.tvGetReward = tvGetReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the returned root is detached. The caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static LayoutInvitationFillInCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvitationFillInCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When it is true, LayoutInflater returns the parent
    // instead of the new root. Passing false keeps root pointing at the layout's own top view,
    // which bind needs, while parent can still supply layout params.
    View root = inflater.inflate(R.layout.layout_invitation_fill_in_code, parent, false);
    // Choosing attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvitationFillInCodeBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // Each step stores its id before searching. A break therefore leaves id on the first view not
    // found; for example, if edtInviteCode is found but tvGetReward is not, id is R.id.tvGetReward
    // when control leaves the block.
    missingId: {
      id = R.id.edtInviteCode;
      EditText edtInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (edtInviteCode == null) {
        break missingId;
      }

      id = R.id.tvGetReward;
      TextView tvGetReward = ViewBindings.findChildViewById(rootView, id);
      if (tvGetReward == null) {
        break missingId;
      }

      return new LayoutInvitationFillInCodeBinding((LinearLayout) rootView, edtInviteCode, tvGetReward);
    }
    // getResourceName turns the integer id back into its full resource name, so the exception text
    // ends in id/tvGetReward rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

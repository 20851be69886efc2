// Hand-written in the form Android's view binding generates for res/layout/layout_invitation_bottom.xml.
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
 * Bundles a LinearLayout root with an invite-code text view, a copy view and two further text
 * views, each found once by id in bind.
 */
public final class LayoutInvitationBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInviteCode;

  /**
   * Typed only as View, so any view class under this id is accepted and its lookup fails only when
   * the id is absent.
   */
  @NonNull
  public final View viewCopyCode;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvCopyLink;

  private LayoutInvitationBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInviteCode, @NonNull View viewCopyCode, @NonNull TextView tvWx, @NonNull TextView tvCopyLink) {
    this.rootView = rootView;
    this.tvInviteCode = tvInviteCode;
    this.viewCopyCode = viewCopyCode;
    this.tvWx = tvWx;
    this.tvCopyLink = tvCopyLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvitationBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvitationBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, while a non-null parent still supplies the root's
    // layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_invitation_bottom, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvitationBottomBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss: with viewCopyCode and tvCopyLink
      // both absent, only viewCopyCode is named.
      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.viewCopyCode;
      View viewCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCopyCode == null) {
        break missingId;
      }

      id = R.id.tvWx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tvCopyLink;
      TextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups succeeded.
      return new LayoutInvitationBottomBinding((LinearLayout) rootView, tvInviteCode, viewCopyCode, tvWx, tvCopyLink);
    }
    // getResourceName gives the package:type/entry form, so a missing tvWx yields a message ending
    // in id/tvWx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

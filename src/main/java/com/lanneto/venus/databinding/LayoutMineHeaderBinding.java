// Hand-written in the form Android's view binding generates for res/layout/layout_mine_header.xml.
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
 * Binding for layout_mine_header, rooted in a ConstraintLayout and exposing six children: three
 * TextViews, two ImageViews and viewLogin. Every field is filled by bind before the private
 * constructor runs, so none of them is null on a returned instance.
 */
public final class LayoutMineHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserId;

  /**
   * Typed only as View, so any widget class carrying this id satisfies the lookup and no narrower
   * type is assumed.
   */
  @NonNull
  public final View viewLogin;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final ImageView ivQrScan;

  @NonNull
  public final ImageView ivSettings;

  private LayoutMineHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvUserName, @NonNull TextView tvUserId, @NonNull View viewLogin, @NonNull TextView tvInvite, @NonNull ImageView ivQrScan, @NonNull ImageView ivSettings) {
    this.rootView = rootView;
    this.tvUserName = tvUserName;
    this.tvUserId = tvUserId;
    this.viewLogin = viewLogin;
    this.tvInvite = tvInvite;
    this.ivQrScan = ivQrScan;
    this.ivSettings = ivSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers without a container. It inflates detached and leaves placing
   * getRoot() to them.
   */
  @NonNull
  public static LayoutMineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the ConstraintLayout itself. If attachToRoot were
    // true, inflate would hand back parent and the cast in bind would fail.
    View root = inflater.inflate(R.layout.layout_mine_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineHeaderBinding bind(@NonNull View rootView) {
    // The id in progress names the missing view in the exception below.
    int id;
    // Six lookups run in order: tvUserName, tvUserId, viewLogin, tvInvite, ivQrScan, ivSettings.
    // As an example, with the first three present and tvInvite absent, id ends at R.id.tvInvite.
    // ivQrScan and ivSettings are then never searched, and the exception names tvInvite.
    missingId: {
      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.viewLogin;
      // The generic findChildViewById takes its result type from this assignment, so View here
      // accepts any match.
      View viewLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewLogin == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.ivQrScan;
      ImageView ivQrScan = ViewBindings.findChildViewById(rootView, id);
      if (ivQrScan == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      // All six children are known non-null at this point; the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new LayoutMineHeaderBinding((ConstraintLayout) rootView, tvUserName, tvUserId, viewLogin, tvInvite, ivQrScan, ivSettings);
    }
    // Converts the stored integer id into its resource name so that the error message identifies
    // which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

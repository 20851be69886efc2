/*
 * Wraps one already-inflated view as a ConstraintLayout so callers can reach it through the
 * ViewBinding interface. bind is the entry point and does no child lookups.
 */
package com.lanneto.venus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root ConstraintLayout of res/layout/layout_invitation_record.xml.
 */
public final class LayoutInvitationRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutInvitationRecordBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvitationRecordBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException named rootView, even
    // though the parameter is annotated @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
    return new LayoutInvitationRecordBinding((ConstraintLayout) rootView);
  }
}

/*
 * Wraps an already-inflated LinearLayout for ViewBinding access. bind validates and casts the
 * given view, while the public constructor stores whatever it is given.
 */
package com.lanneto.venus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root LinearLayout of res/layout/layout_invitation_step.xml. The constructor does
 * not check it for null.
 */
public final class LayoutInvitationStepBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public LayoutInvitationStepBinding(LinearLayout linearLayout) {
        this.rootLayout = linearLayout;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    public static LayoutInvitationStepBinding bind(View rootView) {
        // Null input fails here with a NullPointerException naming rootView rather than later, on
        // first use of the binding.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout makes this cast throw ClassCastException.
        return new LayoutInvitationStepBinding((LinearLayout) rootView);
    }
}

package com.lanneto.venus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root LinearLayout supplied by the caller. The constructor does not check it for
 * null.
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
}

/*
 * Implements ViewBinding with getRoot always returning null, and holds no views or fields.
 */
package com.lanneto.venus.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutInvitationGuideBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}

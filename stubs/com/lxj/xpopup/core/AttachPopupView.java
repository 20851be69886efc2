// Stand-in for XPopup (com.github.li-xiaojun:XPopup), which Maven Central does not serve.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

/**
 * Shows its content below popupInfo.atView, or above it when there is no room below.
 */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupImplView();
        View atView = popupInfo.atView;
        if (content == null || atView == null) {
            return;
        }
        int[] atLocation = new int[2];
        int[] ownLocation = new int[2];
        atView.getLocationInWindow(atLocation);
        getLocationInWindow(ownLocation);
        int x = atLocation[0] - ownLocation[0];
        int atTop = atLocation[1] - ownLocation[1];
        int height = content.getMeasuredHeight();
        int y = atTop + atView.getHeight() + height <= getHeight() ? atTop + atView.getHeight() : atTop - height;
        content.layout(x, y, x + content.getMeasuredWidth(), y + height);
    }
}

// Stand-in for XPopup (com.github.li-xiaojun:XPopup), which Maven Central does not serve.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/**
 * Shows its content at the bottom of the screen.
 */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    int getPopupGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}

// Stand-in for XPopup (com.github.li-xiaojun:XPopup), which Maven Central does not serve.
package com.lxj.xpopup.core;

import android.content.Context;

/**
 * Shows its content in the middle of the screen.
 */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}

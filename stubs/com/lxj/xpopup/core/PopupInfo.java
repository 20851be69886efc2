// Stand-in for XPopup (com.github.li-xiaojun:XPopup), which Maven Central does not serve.
package com.lxj.xpopup.core;

import android.view.View;

/**
 * The options of one popup.
 */
public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    /**
     * Dims what lies behind the popup.
     */
    public Boolean hasShadowBg = true;
    /**
     * The view an AttachPopupView shows next to.
     */
    public View atView;
}

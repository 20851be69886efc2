/*
 * Builds an accessibility TouchDelegateInfo from a map that the caller supplies, adding no checks
 * of its own.
 */
package app.view;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

/**
 * 创建触摸代理信息
 */
public abstract class TouchDelegates {

    public TouchDelegates() {}

    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(final Map payload) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(payload);
    }
}

// Stand-in for the JPush/JCore/JCommon Android SDK (cn.jiguang.sdk), which Maven Central does not serve.
package cn.jiguang.commons.event;

import android.content.Context;
import android.os.Bundle;

/**
 * Sends events to the SDK core and returns its answer. There is no core behind this stand-in, so
 * no event gets an answer and no callback is ever called.
 */
public class EventDispatcher {
    public static Object onEvent(int actionId, String action, Bundle data, Object... args) {
        return null;
    }

    public static Object onEvent(Context context, int actionId, String action, Bundle data, Object... args) {
        return null;
    }

    public static void addCallback(EventCallback callback) {
    }
}

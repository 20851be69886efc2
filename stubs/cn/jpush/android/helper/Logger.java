// Stand-in for the JPush/JCore/JCommon Android SDK (cn.jiguang.sdk), which Maven Central does not serve.
package cn.jpush.android.helper;

import android.util.Log;

public class Logger {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    /**
     * A warning that the SDK would also keep in its own log.
     */
    public static void ww(String tag, String message) {
        Log.w(tag, message);
    }
}

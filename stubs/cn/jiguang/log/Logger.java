// Stand-in for the JPush/JCore/JCommon Android SDK (cn.jiguang.sdk), which Maven Central does not serve.
package cn.jiguang.log;

import android.util.Log;

public class Logger {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}

// Stand-in for the JPush/JCore/JCommon Android SDK (cn.jiguang.sdk), which Maven Central does not serve.
package cn.jiguang.util;

import android.content.Context;

public class ContextUtils {
    /**
     * Keeps one app's store files apart from another's.
     */
    public static String getStoreSuffix(Context context) {
        return context.getPackageName();
    }
}

// Stand-in for Huawei HMS Core (com.huawei.hms), which Maven Central does not serve.
package com.huawei.hms.support.log;

import android.util.Log;

public class HMSLog {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}

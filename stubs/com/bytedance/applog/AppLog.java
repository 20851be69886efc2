// Stand-in for ByteDance AppLog (RangersAppLog), which Maven Central does not serve.
// There is no analytics server behind it, so events go nowhere.
package com.bytedance.applog;

import android.os.Bundle;

public class AppLog {
    public static void setUserUniqueID(String id) {
    }

    public static void onEventV3(String event, Bundle params) {
    }
}

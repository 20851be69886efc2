// Stand-in for the JPush/JCore/JCommon Android SDK (cn.jiguang.sdk), which Maven Central does not serve.
package cn.jiguang.commons.dispatch;

import android.os.Bundle;

import org.json.JSONObject;

/**
 * Hands actions and reports to the SDK core; there is no core or server behind this stand-in.
 */
public class Dispatcher {
    public static void dispatch(Bundle bundle) {
    }

    public static void report(JSONObject json) {
    }
}

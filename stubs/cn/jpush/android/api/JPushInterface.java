// Stand-in for the JPush/JCore/JCommon Android SDK (cn.jiguang.sdk), which Maven Central does not serve.
// There is no push service behind it, so page statistics go nowhere.
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;

public class JPushInterface {
    public static void init(Context context) {
    }

    public static void onFragmentResume(Activity activity, String fragmentName) {
    }

    public static void onFragmentPause(Activity activity, String fragmentName) {
    }
}

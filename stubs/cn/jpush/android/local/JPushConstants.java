// Stand-in for the JPush/JCore/JCommon Android SDK (cn.jiguang.sdk), which Maven Central does not serve.
package cn.jpush.android.local;

public class JPushConstants {
    public static String SDK_VERSION_NAME = "5.0.0";
}

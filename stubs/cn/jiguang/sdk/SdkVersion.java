// Stand-in for the JPush/JCore/JCommon Android SDK (cn.jiguang.sdk), which Maven Central does not serve.
package cn.jiguang.sdk;

public class SdkVersion {
    public static String versionName = "5.0.0";
    public static int versionCode = 500;
}

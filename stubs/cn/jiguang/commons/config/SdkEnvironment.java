// Stand-in for the JPush/JCore/JCommon Android SDK (cn.jiguang.sdk), which Maven Central does not serve.
package cn.jiguang.commons.config;

public class SdkEnvironment {
    private static final SdkEnvironment instance = new SdkEnvironment();

    public static SdkEnvironment getInstance() {
        return instance;
    }

    /**
     * Whether the JPush part of the SDK is on the class path.
     */
    public boolean isJPushAvailable() {
        try {
            Class.forName("cn.jpush.android.api.JPushInterface");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}

// Stand-in for the JPush/JCore/JCommon Android SDK (cn.jiguang.sdk), which Maven Central does not serve.
package cn.jiguang.commons.config;

/**
 * The data ids the server allows to be collected. No server config reaches this stand-in, so no
 * id is registered.
 */
public class ConfigRegistry {
    public static boolean contains(Integer configId) {
        return false;
    }
}

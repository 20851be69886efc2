// Stand-in for the JPush/JCore/JCommon Android SDK (cn.jiguang.sdk), which Maven Central does not serve.
package cn.jiguang.commons.manager;

/**
 * Device data by id. This stand-in collects no device data, so every query finds nothing.
 */
class DataStore {
    Object query(int id, boolean verbose) {
        return null;
    }
}

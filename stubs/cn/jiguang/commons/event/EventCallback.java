// Stand-in for the JPush/JCore/JCommon Android SDK (cn.jiguang.sdk), which Maven Central does not serve.
package cn.jiguang.commons.event;

/**
 * Something that receives the SDK core's events.
 */
public interface EventCallback {
}

// Stand-in for the JPush/JCore/JCommon Android SDK (cn.jiguang.sdk), which Maven Central does not serve.
package cn.jiguang.helper;

import cn.jiguang.commons.event.EventCallback;

/**
 * Receives the server config once the SDK core has fetched it.
 */
class ServerConfigCallback implements EventCallback {
}

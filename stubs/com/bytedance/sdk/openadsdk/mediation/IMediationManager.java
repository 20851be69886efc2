// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (com.pangle.cn:ads-sdk-pro), which
// Maven Central does not serve.
package com.bytedance.sdk.openadsdk.mediation;

import android.app.Activity;

import java.util.List;

public class IMediationManager {
    /**
     * The stand-in's ads are made when loaded, so there is nothing to fetch ahead.
     */
    public void preload(Activity activity, List<MediationPreloadRequestInfo> requests, int parallelCount, int intervalSeconds) {
    }
}

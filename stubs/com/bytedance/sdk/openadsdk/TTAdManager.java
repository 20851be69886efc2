// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (com.pangle.cn:ads-sdk-pro), which
// Maven Central does not serve.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}

// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (com.pangle.cn:ads-sdk-pro), which
// Maven Central does not serve.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.IMediationManager;

public class TTAdSdk {
    /**
     * The stand-in has nothing to set up.
     */
    public static void init(Context context) {
    }

    /**
     * Reports success on the main looper.
     */
    public static void start(Callback callback) {
        AdViews.post(callback::success);
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    public static IMediationManager getMediationManager() {
        return new IMediationManager();
    }

    public interface Callback {
        void success();

        void fail(int code, String message);
    }
}

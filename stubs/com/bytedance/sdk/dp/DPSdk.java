// Stand-in for the Pangrowth short-drama (DP) SDK, which Maven Central does not serve.
package com.bytedance.sdk.dp;

public class DPSdk {
    /**
     * Nothing initialises the short-drama content in this stand-in, so it never reports success.
     */
    public static boolean isInitSuccess() {
        return false;
    }

    /**
     * The SDK's widget factory. Like the draw params, the stand-in builds no widget: createDraw gives null.
     */
    public static IDPWidgetFactory factory() {
        return params -> null;
    }
}

// Stand-in for the Pangrowth short-drama (DP) SDK, which Maven Central does not serve.
package com.bytedance.sdk.dp;

public class DPSdk {
    /**
     * Nothing initialises the short-drama content in this stand-in, so it never reports success.
     */
    public static boolean isInitSuccess() {
        return false;
    }
}

// Stand-in for the Kuaishou ad SDK's logger (com.kwad.sdk.core.e.c; the SDK ships this class
// under that short name), which Maven Central does not serve.
package com.kwad.sdk.core.e;

import android.util.Log;

public class c {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}

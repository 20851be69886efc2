// Stand-in for the MSA OAID SDK (com.bun.miitmdid): not on Maven Central, and its native library
// cannot load on the JVM.
package com.bun.miitmdid.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.pojo.IdSupplierImpl;

public class MdidSdkHelper {
    /**
     * InitSdk's code for "the result comes later, through the listener".
     */
    private static final int INIT_INFO_RESULT_DELAY = 1008614;

    /**
     * Accepts any PEM certificate.
     */
    public static boolean InitCert(Context context, String cert) {
        return cert != null && cert.startsWith("-----BEGIN CERTIFICATE-----");
    }

    /**
     * The JVM offers no device ids: the listener is told so on the main looper.
     */
    public static int InitSdk(Context context, boolean isLogOn, boolean isGetOAID, boolean isGetVAID,
                              boolean isGetAAID, IIdentifierListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSupport(new IdSupplierImpl()));
        return INIT_INFO_RESULT_DELAY;
    }
}

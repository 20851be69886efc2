// Stand-in for Umeng's common SDK set-up (com.umeng.umsdk:common). There is no analytics server
// behind it, so initialising changes nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}

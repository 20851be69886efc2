// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer): Maven Central does not
// serve it and its native decoder cannot load on the JVM.
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return new AliPlayer();
    }
}

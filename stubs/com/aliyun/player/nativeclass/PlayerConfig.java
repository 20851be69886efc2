// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer): Maven Central does not
// serve it and its native decoder cannot load on the JVM.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    /**
     * Whether stop() clears the last frame; the stand-in draws no frames.
     */
    public boolean mClearFrameWhenStop;
}

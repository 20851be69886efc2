// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer): Maven Central does not
// serve it and its native decoder cannot load on the JVM.
package com.aliyun.player.bean;

public enum InfoCode {
    /**
     * The play position, in ms, in InfoBean.getExtraValue().
     */
    CurrentPosition
}

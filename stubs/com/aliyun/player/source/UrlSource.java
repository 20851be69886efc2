// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer): Maven Central does not
// serve it and its native decoder cannot load on the JVM.
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}

// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer): Maven Central does not
// serve it and its native decoder cannot load on the JVM.
package com.aliyun.loader;

import android.os.Handler;
import android.os.Looper;

/**
 * Preloads the start of videos. The stand-in has nothing to download, so each load reports
 * completion at once on the main looper, and each cancel reports the cancellation.
 */
public class MediaLoader {
    private static final MediaLoader instance = new MediaLoader();
    private OnLoadStatusListener listener;

    public static MediaLoader getInstance() {
        return instance;
    }

    public void setOnLoadStatusListener(OnLoadStatusListener listener) {
        this.listener = listener;
    }

    public void load(String url, long durationMs) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onCompleted(url);
            }
        });
    }

    public void cancel(String url) {
        if (listener != null) {
            listener.onCanceled(url);
        }
    }

    public interface OnLoadStatusListener {
        void onError(String url, int code, String message);

        void onCompleted(String url);

        void onCanceled(String url);
    }
}

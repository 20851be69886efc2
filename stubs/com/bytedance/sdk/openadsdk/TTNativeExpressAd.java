// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (com.pangle.cn:ads-sdk-pro), which
// Maven Central does not serve.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * A banner ad: its view reports the show each time it is attached, and clicks.
 */
public class TTNativeExpressAd {
    private final View expressAdView;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context) {
        expressAdView = AdViews.create(context);
        expressAdView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onAdClicked(view, 0);
            }
        });
        expressAdView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                if (listener != null) {
                    listener.onAdShow(view, 0);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The stand-in's ads offer no dislike menu, so the callback is never called.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public View getExpressAdView() {
        return expressAdView;
    }

    public void destroy() {
        listener = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}

// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (com.pangle.cn:ads-sdk-pro), which
// Maven Central does not serve.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/**
 * A feed ad whose view is rendered by the SDK: render() reports success, the show and the start
 * of its video on the main looper.
 */
public class TTFeedAd {
    private final View adView;
    private final MediationNativeManager mediationManager;
    private VideoAdListener videoAdListener;
    private MediationExpressRenderListener expressRenderListener;

    TTFeedAd(Context context, String codeId) {
        adView = AdViews.create(context);
        adView.setOnClickListener(view -> {
            if (expressRenderListener != null) {
                expressRenderListener.onAdClick();
            }
        });
        mediationManager = new MediationNativeManager(codeId);
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    public void setVideoAdListener(VideoAdListener listener) {
        videoAdListener = listener;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        expressRenderListener = listener;
    }

    public View getAdView() {
        return adView;
    }

    public void render() {
        AdViews.post(() -> {
            if (expressRenderListener != null) {
                expressRenderListener.onRenderSuccess(adView, adView.getWidth(), adView.getHeight(), false);
                expressRenderListener.onAdShow();
            }
            // Only the start of the video is reported. Unlike the SDK's video feed ads, this one
            // never reports load, progress, pause, completion or a video error.
            if (videoAdListener != null) {
                videoAdListener.onVideoAdStartPlay(this);
            }
        });
    }

    public void destroy() {
        videoAdListener = null;
        expressRenderListener = null;
    }

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }
}

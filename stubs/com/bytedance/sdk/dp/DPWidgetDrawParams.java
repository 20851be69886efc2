// Stand-in for the Pangrowth short-drama (DP) SDK, which Maven Central does not serve.
package com.bytedance.sdk.dp;

import android.view.View;

/**
 * Options of a draw (video feed) widget. The stand-in builds no widget, so none is kept.
 */
public class DPWidgetDrawParams {
    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams drawChannelType(int channelType) {
        return this;
    }

    public DPWidgetDrawParams adOffset(int adOffset) {
        return this;
    }

    public DPWidgetDrawParams titleTopMargin(int margin) {
        return this;
    }

    public DPWidgetDrawParams showGuide(boolean showGuide) {
        return this;
    }

    public DPWidgetDrawParams hideClose(boolean hideClose, View.OnClickListener closeListener) {
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        return this;
    }
}

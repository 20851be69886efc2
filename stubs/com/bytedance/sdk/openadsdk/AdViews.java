// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (com.pangle.cn:ads-sdk-pro), which
// Maven Central does not serve.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * What the stand-in's ads share: their callbacks come on the main looper, and each ad is a plain
 * coloured view marked "AD".
 */
final class AdViews {
    static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    static void postDelayed(Runnable action, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(action, delayMillis);
    }

    static TextView create(Context context) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF3A6EA5);
        return view;
    }

    /**
     * Lays an ad over the whole activity; a tap on it closes it.
     */
    static void showFullScreen(Activity activity, Runnable onClose) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        TextView view = create(activity);
        view.setOnClickListener(clicked -> {
            content.removeView(view);
            onClose.run();
        });
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}

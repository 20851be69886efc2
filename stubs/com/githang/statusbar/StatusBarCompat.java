// Stand-in for StatusBarCompat (com.githang:status-bar-compat), which Maven Central does not serve.
package com.githang.statusbar;

import android.app.Activity;
import android.view.Window;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.WindowInsetsControllerCompat;

public class StatusBarCompat {
    /**
     * Colours the status bar; on a light colour its icons turn dark.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
        new WindowInsetsControllerCompat(window, window.getDecorView())
                .setAppearanceLightStatusBars(ColorUtils.calculateLuminance(color) > 0.5);
    }
}

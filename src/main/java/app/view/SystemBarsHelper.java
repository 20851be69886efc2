/*
 * Static helpers that turn the light appearance of the status bars or navigation bars on or off
 * through a WindowInsetsController.
 */
package app.view;

import android.view.WindowInsetsController;

/**
 * 设置系统栏外观的工具
 */
public abstract class SystemBarsHelper {

    public SystemBarsHelper() {}

    public static void clearLightStatusBars(final WindowInsetsController payload) {
        // The mask limits the change to this one flag, so a value of 0 clears it and leaves other
        // appearance flags as they are.
        payload.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void clearLightNavigationBars(final WindowInsetsController payload) {
        payload.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void setLightNavigationBars(final WindowInsetsController payload) {
        // Passing the flag as both value and mask sets just that bit.
        payload.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void setLightStatusBars(final WindowInsetsController payload) {
        payload.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}

/*
 * Static helpers that set a bottom app bar's outline shadow colors to fully transparent, which
 * hides the tinted shadow.
 */
package app.ui;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class BottomAppBarHelper {
    /**
     * Color 0 in ARGB has zero alpha; the setter exists only from Android 9 (API 28).
     */
    public static void clearAmbientShadowColor(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineAmbientShadowColor(0);
    }

    public static void clearSpotShadowColor(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineSpotShadowColor(0);
    }
}

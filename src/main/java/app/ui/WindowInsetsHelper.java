/*
 * Static pass-throughs to framework APIs from Android 10 (API 29) and later: creating and filling
 * a WindowInsets.Builder, reading per-technology cell signal strengths, and setting an intent
 * identifier. A caller makes a builder with one of the two factory methods, applies any of the
 * setters in any order, then calls build itself, since no method here does.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Insets;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.List;

public abstract class WindowInsetsHelper {
    /**
     * A null cutout is passed straight to the framework setter, which treats it as no cutout.
     */
    public static void applyDisplayCutout(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }

    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    /**
     * Stable and system-window setters are the older insets model; later platform versions
     * deprecate them in favor of type-mask setters.
     */
    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void applyTappableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static WindowInsets.Builder createInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * Starts from a copy of the given insets, so setters then override only the values they touch.
     */
    public static WindowInsets.Builder createInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    /**
     * Only entries of the requested class are returned; a device without that signal type gives an
     * empty list.
     */
    public static List<CellSignalStrengthCdma> getCdmaStrengths(SignalStrength signalStrength) {
        return signalStrength.getCellSignalStrengths(CellSignalStrengthCdma.class);
    }

    public static List<CellSignalStrengthLte> getLteStrengths(SignalStrength signalStrength) {
        return signalStrength.getCellSignalStrengths(CellSignalStrengthLte.class);
    }

    public static List<CellSignalStrengthWcdma> getWcdmaStrengths(SignalStrength signalStrength) {
        return signalStrength.getCellSignalStrengths(CellSignalStrengthWcdma.class);
    }

    /**
     * The identifier takes part in Intent.filterEquals, so two PendingIntents that differ only by
     * it are kept apart.
     */
    public static void setIntentIdentifier(Intent intent, String str) {
        intent.setIdentifier(str);
    }
}

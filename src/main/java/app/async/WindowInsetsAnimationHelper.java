/*
 * Static pass-throughs to Android framework members that first appear in Android 11 (API 30):
 * building window insets, insets animations and their bounds, and reading process exit records.
 * Keeping the calls in these small methods lets the caller guard them with one SDK check before
 * entering.
 */
package app.async;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class WindowInsetsAnimationHelper {
    /**
     * The framework rejects a mask containing the IME inset type here with
     * IllegalArgumentException, because IME insets have no ignoring-visibility value.
     */
    public static void applyInsetsIgnoringVisibility(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsetsIgnoringVisibility(typeMask, insets);
    }

    public static WindowInsetsAnimation.Bounds createAnimationBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    /**
     * A null package name means the caller's own package, pid 0 means every process, and a maximum
     * of 0 means no limit, so all retained exit records come back.
     */
    public static List<ApplicationExitInfo> getProcessExitReasons(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons((String) null, 0, 0);
    }

    public static void noOp() {}

    /**
     * Builder setters return the builder, but the result is dropped; the caller keeps its own
     * reference and calls build.
     */
    public static void applyInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    public static void setInsetsVisible(WindowInsets.Builder builder, int typeMask, boolean visible) {
        builder.setVisible(typeMask, visible);
    }
}

/*
 * Static wrappers over platform calls on CoordinatorLayout, LayoutInflater and
 * NotificationManager, each supplying fixed values for the parameters it leaves out.
 */
package app.compat;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class LayoutCompatUtils {
    /**
     * Records attribute data for the styleable with the given default style attribute and the
     * default style resource fixed at 0.
     */
    public static void saveStyleableWithAttr(
            CoordinatorLayout coordinatorLayout,
            Context context,
            int[] styleable,
            AttributeSet attrs,
            TypedArray a,
            int defStyleAttr) {
        coordinatorLayout.saveAttributeDataForStyleable(
                context,
                styleable,
                attrs,
                a,
                defStyleAttr,
                0);
    }

    /**
     * Same recording, but the style attribute is fixed at 0 and only the default style resource is
     * supplied.
     */
    public static void saveStyleableWithStyle(
            CoordinatorLayout coordinatorLayout,
            Context context,
            int[] styleable,
            AttributeSet attrs,
            TypedArray a,
            int defStyleRes) {
        coordinatorLayout.saveAttributeDataForStyleable(
                context,
                styleable,
                attrs,
                a,
                0,
                defStyleRes);
    }

    /**
     * Passes a null prefix, so tag is used exactly as given and must be the full class name; an
     * unknown class surfaces as ClassNotFoundException.
     */
    public static View createViewFromInflater(
            LayoutInflater inflater,
            Context context,
            String tag,
            AttributeSet attrs) throws ClassNotFoundException {
        return inflater.createView(context, tag, null, attrs);
    }

    /**
     * Posts on behalf of packageName with a null tag, so the notification is identified by
     * notificationId alone.
     */
    public static void notifyAsPackage(
            NotificationManager notificationManager,
            String packageName,
            int notificationId,
            Notification notification) {
        notificationManager.notifyAsPackage(
                packageName,
                null,
                notificationId,
                notification);
    }
}

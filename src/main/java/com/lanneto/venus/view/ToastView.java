/*
 * Builds and shows toast messages in two styles. The showToast methods use the platform's plain
 * toasts: one overload creates a fresh toast each time, and the others reuse one cached static
 * toast. The error, info, success, warning and normal methods all funnel into the eight-argument
 * custom. It inflates toast_layout, tints its rounded background with a colour for each kind, sets
 * an optional icon and white text, and returns the toast unshown, so the caller must call show().
 * Each custom call first cancels the toast from the previous custom call if it is still reachable.
 */
package com.lanneto.venus.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.CheckResult;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.lanneto.venus.R;

import java.lang.ref.WeakReference;

public class ToastView {

    /**
     * Font family passed to Typeface.create for the toast text on each custom call.
     */
    private static final String TOAST_TYPEFACE = "sans-serif-condensed";


    /**
     * Tint colours parsed once at class load; the typed factories pass them as tintColor together
     * with white text.
     */
    @ColorInt
    private static final int DEFAULT_TEXT_COLOR = Color.parseColor("#FFFFFF"); // WHITE
    @ColorInt
    private static final int ERROR_COLOR = Color.parseColor("#FD4C5B"); // RED
    @ColorInt
    private static final int INFO_COLOR = Color.parseColor("#3F51B5"); // BLUE
    @ColorInt
    private static final int SUCCESS_COLOR = Color.parseColor("#388E3C"); // GREEN
    @ColorInt
    private static final int WARNING_COLOR = Color.parseColor("#FFA900"); // YELLOW
    /**
     * Single toast reused by showToast(Context, String, int); it is built once from the
     * application context and after that only gets new text.
     */
    private static Toast mToast;


    /**
     * Toast returned by the latest custom call, held weakly so this static field does not keep it,
     * or its inflated view and Context, alive.
     */
    private static WeakReference<Toast> lastToast;

    /**
     * Creates a new toast on every call without touching mToast or lastToast, so earlier toasts
     * from this method are not cancelled.
     */
    public static void showToast(Context context, String msg, boolean isLong) {
        if(isLong){
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(Context mContext, int resId, int duration) {
        // Resolves the string resource here and then shares the cached-toast path, including its
        // fixed duration.
        showToast(mContext, mContext.getString(resId), duration);
    }

    public static void showToast(Context mContext, String string, int duration) {
        // Only the first call fixes the duration; later calls change the text and show the same
        // toast again, so their duration argument has no effect.
        if (mToast == null) {
            mToast = Toast.makeText(mContext.getApplicationContext(), string, duration);
        } else {
            mToast.setText(string);
        }
        mToast.show();
    }


    /**
     * custom()
     *
     * @param context  Context
     * @param text     Toast
     * @param icon     Toast
     * @param textColor Toast
     * @param duration Toast
     * @param withIcon
     * @return {@link Toast}
     */

    @CheckResult public static Toast custom(@NonNull Context context, @NonNull String text,
                                            Drawable icon, @ColorInt int textColor, int duration, boolean withIcon) {
        // Passes tintColor -1 with shouldTint false, so the background stays untinted and the -1
        // is never read.
        return custom(context, text, icon, textColor, -1, duration, withIcon, false);
    }

    @CheckResult public static Toast error(@NonNull Context context, @NonNull String text) {
        return error(context, text, Toast.LENGTH_SHORT, true);
    }

    @CheckResult public static Toast error(@NonNull Context context, @NonNull String text, int duration) {
        return error(context, text, duration, true);
    }

    /**
     * Uses Context.getDrawable, which resolves the drawable with the context's current theme.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public static Drawable getDrawable(@NonNull Context context, @DrawableRes int id) {
        return context.getDrawable(id);
    }

    @CheckResult public static Toast info(@NonNull Context context, @NonNull String text) {
        return info(context, text, Toast.LENGTH_SHORT, true);
    }

    @CheckResult public static Toast info(@NonNull Context context, @NonNull String text, int duration) {
        return info(context, text, duration, true);
    }

    @CheckResult public static Toast normal(@NonNull Context context, @NonNull String text) {
        return normal(context, text, Toast.LENGTH_SHORT, null, false);
    }

    @CheckResult public static Toast normal(@NonNull Context context, @NonNull String text, int duration) {
        return normal(context, text, duration, null, false);
    }

    @CheckResult public static Toast normal(@NonNull Context context, @NonNull String text, Drawable icon) {
        return normal(context, text, Toast.LENGTH_SHORT, icon, true);
    }

    @CheckResult public static Toast normal(@NonNull Context context, @NonNull String text, int duration, Drawable icon) {
        return normal(context, text, duration, icon, true);
    }

    public static final void setBackground(@NonNull final View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    @CheckResult public static Toast success(@NonNull Context context, @NonNull String text) {
        return success(context, text, Toast.LENGTH_SHORT, true);
    }

    @CheckResult public static Toast success(@NonNull Context context, @NonNull String text, int duration) {
        return success(context, text, duration, true);
    }
    @CheckResult public static Toast warning(@NonNull Context context, @NonNull String text) {
        return warning(context, text, Toast.LENGTH_SHORT, true);
    }
    @CheckResult public static Toast warning(@NonNull Context context, @NonNull String text, int duration) {
        return warning(context, text, duration, true);
    }
    @CheckResult public static Toast custom(@NonNull Context context, @NonNull String text,
                                             @DrawableRes int iconRes, @ColorInt int textColor, @ColorInt int tintColor, int duration, boolean withIcon, boolean shouldTint) {
        // Resolves the icon resource to a Drawable before delegating, so the icon is loaded even
        // when withIcon is false.
        return custom(context, text, getDrawable(context, iconRes), textColor, tintColor, duration, withIcon, shouldTint);
    }

    @CheckResult public static Toast custom(@NonNull Context context, @NonNull String text, Drawable icon, @ColorInt int textColor, @ColorInt int tintColor, int duration, boolean withIcon, boolean shouldTint) {
        // lastToast is null before the first custom call, and get() returns null once the earlier
        // toast has been collected; in either case nothing is cancelled.
        if (lastToast != null) {
            if (lastToast.get() != null) lastToast.get().cancel();
        }

        // Centred on screen with zero x and y offsets.
        Toast TOAST = new Toast(context);
        TOAST.setGravity(Gravity.CENTER, 0, 0);
        @SuppressLint("InflateParams")
        View layout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_layout, null);

        ImageView toastIcon = layout.findViewById(R.id.toast_icon);
        TextView toastTextView = layout.findViewById(R.id.toast_text);
        // Every toast type gets the same rounded background drawable, tinted with tintColor when
        // shouldTint is true.
        Drawable background = getDrawable(context,R.drawable.shape_round_5b_8daeec_bg);
        if (shouldTint) {
            // mutate() gives this drawable its own state, so setTint does not carry over to other
            // drawables loaded from the same resource, such as the background of an earlier toast.
            background = background.mutate();
            background.setTint(tintColor);
        }
        setBackground(layout,background);

        if (withIcon) {
            // For example, normal(context, text, (Drawable) null) sets withIcon to true and so
            // ends here with IllegalArgumentException.
            if (icon == null) throw new IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true");
            // The icon is applied as the ImageView's background rather than its image, so it is
            // drawn to fill the view's bounds.
            setBackground(toastIcon,icon);
        } else {
            // GONE rather than INVISIBLE, so the icon takes no room in the layout.
            toastIcon.setVisibility(View.GONE);
        }

        toastTextView.setTextColor(textColor);
        toastTextView.setText(text);
        toastTextView.setTypeface(Typeface.create(TOAST_TYPEFACE, Typeface.NORMAL));

        TOAST.setView(layout);
        TOAST.setDuration(duration);
        // Recorded after the toast is fully built, so the next custom call can cancel it even if
        // the caller never showed it.
        lastToast = new WeakReference<>(TOAST);
        return TOAST;
    }

    /**
     * error()显示一个错误的敬酒咀
     *
     * @param context  Toast的上下文{@link Toast}
     * @param text     Toast{@link String}
     * @param duration Toast指定的时长
     * @param withIcon Toast 图标
     * @return {@link Toast}永远不会为空{@link Toast}
     */
    @CheckResult public static Toast error(@NonNull Context context, @NonNull String text, int duration, boolean withIcon) {
        // Error, info and warning use the same icon and differ only in tint colour; success uses
        // its own icon.
        return custom(context, text, getDrawable(context, R.mipmap.ic_error_outline_white_48dp), DEFAULT_TEXT_COLOR, ERROR_COLOR, duration, withIcon, true);
    }

    /**
     * Toast.
     *
     * @param context  Toast{@link Context}.
     * @param text     Toast{@link String}.
     * @param duration Toast{@link Toast}.
     * @param withIcon Toast{@link R.mipmap}.
     * @return {@link Toast}永远不会为空{@link Toast}.
     */
    @CheckResult public static Toast info(@NonNull Context context, @NonNull String text, int duration, boolean withIcon) {
        return custom(context, text, getDrawable(context, R.mipmap.ic_error_outline_white_48dp), DEFAULT_TEXT_COLOR, INFO_COLOR, duration, withIcon, true);
    }
    /**
     * 以非常基本的形式显示Toast.用户可以通过 withIcon 选择显示图标
     * <p>
     *
     * @param context  Toast {@link Context}.
     * @param text     Toast{@link String}.
     * @param duration Toast{@link Toast}.
     * @param icon     Toast图标drawable{@link Drawable}，将在用户使用withIcon标志发布它时显示
     * @param withIcon Toast, to the toast.
     * @return {@link Toast}要求用户自行显示{@link Toast}.
     */
    @CheckResult public static Toast normal(@NonNull Context context, @NonNull String text, int duration, Drawable icon, boolean withIcon) {
        // Goes through the six-argument custom, so plain toasts keep the untinted background.
        return custom(context, text, icon, DEFAULT_TEXT_COLOR, duration, withIcon);
    }
    /**
     * success()显示一个成功状态的敬酒咀
     *
     * @param context  {@link Context}.
     * @param text     Toast的消息文本{@link String}.
     * @param duration to show consumer.
     * @param withIcon用户是否希望向敬酒添加图标.
     * @return {@link Toast}永远不会为空{@link Toast}.
     */
    @CheckResult public static Toast success(@NonNull Context context, @NonNull String text, int duration, boolean withIcon) {
        return custom(context, text, getDrawable(context, R.mipmap.ic_insert_emoticon_white_48dp), DEFAULT_TEXT_COLOR, SUCCESS_COLOR, duration, withIcon, true);
    }

    /**
     * warning()其自定义警告Toast
     *
     * @param context  Toast{@link Context}.
     * @param text     Toast{@link String}.
     * @param duration Toast指定的时长.
     * @param withIcon Toast{@link Toast}.
     * @return {@link Toast}永远不会为空{@link Toast}
     */
    @CheckResult public static Toast warning(@NonNull Context context, @NonNull String text, int duration, boolean withIcon) {
        return custom(context, text, getDrawable(context, R.mipmap.ic_error_outline_white_48dp), DEFAULT_TEXT_COLOR, WARNING_COLOR, duration, withIcon, true);
    }



}

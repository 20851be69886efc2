/*
 * Animator update listener that hands each frame of a ValueAnimator, together with the app bar
 * layout and shape drawable captured at construction, to one of two static AppBarLayout methods.
 */
package app.appbar;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AppBarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final AppBarLayout layout;
    public final MaterialShapeDrawable drawable;

    public AppBarAnimatorListener(AppBarLayout layout, MaterialShapeDrawable materialShapeDrawable, int i) {
        this.mode = i;
        this.layout = layout;
        this.drawable = materialShapeDrawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Mode 0 selects a; every other value, negative ones included, selects b.
        switch (mode) {
            case 0:
                AppBarLayout.a(layout, drawable, valueAnimator);
                return;
            default:
                AppBarLayout.b(layout, drawable, valueAnimator);
                return;
        }
    }
}

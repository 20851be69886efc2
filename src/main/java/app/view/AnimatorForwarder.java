/*
 * Forwards each ValueAnimator frame to one of two static handlers, passing along a target and an
 * extra payload that are fixed at construction. The kind decides how both Object fields are cast
 * and which handler runs.
 */
package app.view;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.internal.ExpandCollapseAnimationHelper;

/**
 * 转发动画事件的回调
 */
public final class AnimatorForwarder implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    /**
     * Its runtime type must match the kind: ViewPropertyAnimatorUpdateListener for kind 0 and
     * ExpandCollapseAnimationHelper otherwise.
     */
    public final Object target;
    /**
     * Holds a View for kind 0 and a Rect for other kinds; a mismatch throws ClassCastException on
     * the first frame.
     */
    public final Object payload;

    /**
     * @see ExpandCollapseAnimationHelper
     * @see ExpandCollapseAnimationHelper#a(ExpandCollapseAnimationHelper, Rect, ValueAnimator)
     * @see ViewPropertyAnimatorCompat
     * @see ViewPropertyAnimatorCompat#a(ViewPropertyAnimatorUpdateListener, View, ValueAnimator)
     */
    public AnimatorForwarder(final Object target, final Object payload, final int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        switch (kind) {
        case 0:
            ViewPropertyAnimatorCompat.a((ViewPropertyAnimatorUpdateListener) target, (View) payload, animation);
            break;
        default:
            ExpandCollapseAnimationHelper.a((ExpandCollapseAnimationHelper) target, (Rect) payload, animation);
        }
    }
}

/*
 * Animator update listener that, by mode, forwards each frame to a TabAnimatorManager update for
 * the offset factor (0), the pressed alpha (1) or the exiting tab alpha (any other value).
 */
package app.tab;

import android.animation.ValueAnimator;

import com.lanneto.venus.view.tab.TabAnimatorManager;

public final class TabAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final TabAnimatorManager manager;
    public final ValueAnimator animator;
    public final int mode;

    public TabAnimatorListener(TabAnimatorManager manager, ValueAnimator animator, int i) {
        this.mode = i;
        this.manager = manager;
        this.animator = animator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (mode) {
            case 0:
                // Passes the animator stored at construction and the animator that fired this
                // update as two separate arguments.
                TabAnimatorManager.updateOffsetFactor(manager, animator, valueAnimator);
                return;
            case 1:
                TabAnimatorManager.updatePressedAlpha(manager, animator, valueAnimator);
                return;
            default:
                TabAnimatorManager.updateExitTabAlpha(manager, animator, valueAnimator);
                return;
        }
    }
}

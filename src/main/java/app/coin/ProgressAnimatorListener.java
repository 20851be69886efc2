/*
 * Feeds ValueAnimator frames into one CircularProgressBar. Each instance is bound to a bar and a
 * kind, and every update calls the matching static handler on that bar with the animator, so one
 * listener class serves seven separate animations. The kind cannot change after construction, so
 * each animation needs its own instance, and the bar receives every frame in the order the
 * animator delivers it.
 */
package app.coin;

import android.animation.ValueAnimator;

import com.lanneto.venus.view.coin.CircularProgressBar;

/**
 * 图标动画的监听器
 */
public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final CircularProgressBar bar;

    /**
     * 把 {@link ValueAnimator#addUpdateListener(ValueAnimator.AnimatorUpdateListener)} 的回调转发给 {@link #bar}
     *
     * @see CircularProgressBar
     * @see CircularProgressBar#onBitmapScaleUpdate(CircularProgressBar, ValueAnimator)
     * @see CircularProgressBar#onOpenedBitmapScaleUpdate(CircularProgressBar, ValueAnimator)
     * @see CircularProgressBar#onProgressAngleUpdate(CircularProgressBar, ValueAnimator)
     * @see CircularProgressBar#onRedPacketAlphaInUpdate(CircularProgressBar, ValueAnimator)
     * @see CircularProgressBar#onRedPacketAlphaOutUpdate(CircularProgressBar, ValueAnimator)
     * @see CircularProgressBar#onSuccessBgAngleUpdate(CircularProgressBar, ValueAnimator)
     * @see CircularProgressBar#onTextAnimationUpdate(CircularProgressBar, ValueAnimator)
     */
    public ProgressAnimatorListener(final CircularProgressBar payload, final int kind) {
        this.kind = kind;
        bar = payload;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        // Kinds 0 to 5 map in order to progress angle, success background angle, bitmap scale, red
        // packet fade-out, opened bitmap scale and text; 6 and any other value, including
        // negatives, fall to the red packet fade-in handler.
        switch (kind) {
        case 0:
            CircularProgressBar.onProgressAngleUpdate(bar, animation);
            break;
        case 1:
            CircularProgressBar.onSuccessBgAngleUpdate(bar, animation);
            break;
        case 2:
            CircularProgressBar.onBitmapScaleUpdate(bar, animation);
            break;
        case 3:
            CircularProgressBar.onRedPacketAlphaOutUpdate(bar, animation);
            break;
        case 4:
            CircularProgressBar.onOpenedBitmapScaleUpdate(bar, animation);
            break;
        case 5:
            CircularProgressBar.onTextAnimationUpdate(bar, animation);
            break;
        default:
            CircularProgressBar.onRedPacketAlphaInUpdate(bar, animation);
        }
    }
}

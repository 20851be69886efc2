/*
 * Builds a new, unstarted 300 ms animator that slows toward its end; callers set its values before
 * starting it.
 */
package com.lanneto.venus.ui.fuli

import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator

object CoinValueAnimatorProvider : () -> ValueAnimator {
    override operator fun invoke(): ValueAnimator {
        val valueAnimator = ValueAnimator()
        valueAnimator.duration = 300
        valueAnimator.interpolator = DecelerateInterpolator()
        return valueAnimator
    }

}

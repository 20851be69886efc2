/*
 * Animates a tab switch between two TabViews with one AnimatorSet that plays three value animators
 * together for the given duration. One bounces the new tab's offsetFactor, one crossfades its
 * pressed and default paints toward pressed, and one fades the previous tab's pressed paint out.
 * The update listeners read currentTab and exitTab on each frame; onTabClick sets both before the
 * set starts, while setDefaultTab seeds currentTab without animating.
 */
package com.lanneto.venus.view.tab

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator

internal class TabAnimatorManager(private val animatorDuration: Long) {
    private val animSet = AnimatorSet()

    private var currentTab: TabView? = null
    private var exitTab: TabView? = null

    init {
        initAnim()
    }

    private fun initAnim() {
        // Fractions are of the whole duration: the factor dips to 0.7 at 42.8%, overshoots to 1.2
        // at 76.2%, then settles through 1.0, 1.1 and 1.0. The empty property name is unused
        // because values are read in listeners, not set on a target.
        val floatInMaxHolder = PropertyValuesHolder.ofKeyframe(
            "",
            Keyframe.ofFloat(0f, 1.0f),
            Keyframe.ofFloat(0.428f, 0.7f),
            Keyframe.ofFloat(0.762f, 1.2f),
            Keyframe.ofFloat(0.857f, 1.0f),
            Keyframe.ofFloat(0.952f, 1.1f),
            Keyframe.ofFloat(1f, 1.0f)
        )
        val animUp = ValueAnimator.ofPropertyValuesHolder(floatInMaxHolder)
        animUp.addUpdateListener { updateOffsetFactor(this, it,animUp) }

        // The new tab's pressed alpha rises from 0 to 255 in the first 28.5% of the run and then
        // holds.
        val currentPressedAlpha = PropertyValuesHolder.ofKeyframe(
            "",
            Keyframe.ofInt(0f, 0),
            Keyframe.ofInt(0.285f, 255),
            Keyframe.ofInt(1f, 255)
        )
        val animUpPressedAlpha = ValueAnimator.ofPropertyValuesHolder(currentPressedAlpha)
        animUpPressedAlpha.addUpdateListener { updatePressedAlpha(this, it,animUpPressedAlpha) }

        // The exiting tab's pressed alpha falls from 255 to 0 by 42.8% of the run.
        val exitPressedAlpha = PropertyValuesHolder.ofKeyframe(
            "",
            Keyframe.ofInt(0f, 255),
            Keyframe.ofInt(0.428f, 0),
            Keyframe.ofInt(1f, 0)
        )
        val animUpExitAlpha = ValueAnimator.ofPropertyValuesHolder(exitPressedAlpha)
        animUpExitAlpha.addUpdateListener { updateExitTabAlpha(this, it,animUpExitAlpha) }

        //播放动画时长
        animSet.duration = animatorDuration
        animSet.playTogether(animUp, animUpPressedAlpha, animUpExitAlpha)
    }

    private fun updateOffsetFactor(
        tabAnimatorManager: TabAnimatorManager,
        it: ValueAnimator,
        animator: ValueAnimator
    ) {
        val currentTab = tabAnimatorManager.currentTab
        if(currentTab != null){
            val value = animator.animatedValue as Float
            currentTab.offsetFactor = value
            currentTab.invalidate()
        }
    }

    private fun updatePressedAlpha(
        tabAnimatorManager: TabAnimatorManager,
        it: ValueAnimator,
        animUpPressedAlpha: ValueAnimator
    ) {
        val currentTab = tabAnimatorManager.currentTab
        if(currentTab != null){
            val alpha = animUpPressedAlpha.animatedValue as Int
            currentTab.pressedAlpha = alpha
            //更新currentTab的颜色

            currentTab.setPressedPaintAlpha(currentTab.pressedAlpha)
            // Default alpha is kept as the complement, e.g. pressed 100 gives default 155, so the
            // two paints crossfade. No invalidate here; updateOffsetFactor invalidates the same
            // tab from the same set.
            currentTab.setDefaultPaintAlpha(255 - currentTab.pressedAlpha)
        }
    }

    private fun updateExitTabAlpha(
        tabAnimatorManager: TabAnimatorManager,
        it: ValueAnimator,
        animUpExitAlpha: ValueAnimator
    ) {
        val exitTab = tabAnimatorManager.exitTab
        if(exitTab != null){
            val alpha = animUpExitAlpha.animatedValue as Int
            exitTab.pressedAlpha = alpha
            //更新exitTab的颜色

            exitTab.setPressedPaintAlpha(exitTab.pressedAlpha)
            exitTab.setDefaultPaintAlpha(255 - exitTab.pressedAlpha)
            exitTab.invalidate()
        }
    }

    private fun cancelAnim() {
        if (animSet.isRunning) {
            // end() moves the running animators to their final values, so the tab being replaced
            // finishes fully selected before the roles shift.
            animSet.end()
        }
    }

    private fun showEnterAnim(tab: TabView) {
        // Clicking the tab that is already current does nothing, so the set is not restarted.
        if (currentTab == tab) {
            return
        }
        cancelAnim()
        // The old current tab must become exitTab before tab is stored, otherwise the exit fade
        // would target the new tab. With no earlier tab, exitTab is null and the exit listener
        // skips.
        exitTab = currentTab
        currentTab = tab
        animSet.start()
    }

    fun onTabClick(tab: TabView) {
        showEnterAnim(tab)
    }

    fun setDefaultTab(tab: TabView) {
        // No animation runs, so this tab's paint alphas are left unchanged until a later click
        // fades it out as exitTab.
        currentTab = tab
    }
}

package app.action

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedDispatcher
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewKt
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.InvalidationTracker
import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.utils.Utils
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.search.SearchBar
import com.google.android.material.timepicker.MaterialTimePicker
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.therouter.flow.Digraph
import com.therouter.history.History
import com.therouter.history.HistoryRecorder
import com.therouter.router.action.ActionManager
import com.therouter.router.action.interceptor.ActionInterceptor
import com.lanneto.venus.ui.mine.MineFragmentV1
import com.lanneto.venus.ui.mine.common.InvitationFragment
import com.zhpan.bannerview.BannerViewPager
import java.io.ByteArrayInputStream
import kotlin.jvm.functions.Function0

/**
 * Runnable that performs one of several deferred actions on [target], selected by [kind].
 */
class ActionRunnable(val target: Any?, val kind: Int) : Runnable {

    /**
     * A bare callback gets kind 13, which invokes it when run.
     */
    constructor(callback: Function0<*>) : this(callback, 13)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Each branch casts target to the type its kind expects. A mismatched pair throws
        // ClassCastException when run, not at construction. Unknown kinds, including negatives,
        // fall to the History branch.
        when (kind) {
            0 -> ActionManager.c(target as ActionInterceptor)
            1 -> (target as ComponentActivity).invalidateMenu()
            2 -> ComponentDialog.a(target as ComponentDialog)
            3 -> (target as OnBackPressedDispatcher).onBackPressed()
            4 -> ViewKt.a(target as Function0<Unit>)
            5 -> ConstraintTrackingWorker.a(target as ConstraintTrackingWorker)
            6 -> BottomAppBar.a(target as View)
            7 -> BannerViewPager.b(target as BannerViewPager)
            8 -> ProcessLifecycleOwner.a(target as ProcessLifecycleOwner)
            9 -> {
                val view = target as InputConfirmPopupView
                // Before layout the measured width is 0, so no background is built and the field
                // keeps its current one.
                if (view.h.measuredWidth > 0) {
                    val normal = XPopupUtils.b(view.context, view.h.measuredWidth, Color.parseColor("#888888"))
                    val focused = XPopupUtils.b(view.context, view.h.measuredWidth, XPopup.a)
                    val input = view.h
                    val background = StateListDrawable()
                    background.addState(intArrayOf(android.R.attr.state_focused), focused)
                    // The empty state set matches every state, so it must come after the focused
                    // state or focus would never be shown.
                    background.addState(IntArray(0), normal)
                    input.setBackgroundDrawable(background)
                }
            }
            10 -> InvalidationTracker.a(target as InvalidationTracker)
            // A null target makes this branch a no-op; only kind 11 tolerates null.
            11 -> (target as Runnable?)?.run()
            12 -> {
                val fragment = target as MineFragmentV1
                // The container width is read when this runs, not when the runnable is created.
                fragment.binding.adView
                    .loadAds("YOUR_AD_SLOT_ID", fragment.binding.layoutAd.adContainer.width)
            }
            13 -> (target as Function0<*>).invoke()
            14 -> {
                val fragment = target as InvitationFragment
                val animator = fragment.slideAnimator
                // Slides from 0 up by the full content height; a height of 120 gives values 0 to
                // -120.
                animator.setIntValues(0, -fragment.binding.layoutTop.content.height)
                animator.start()
            }
            15 -> Carousel.a(target as Carousel)
            16 -> SearchBar.b(target as SearchBar)
            17 -> Utils.b(target as ByteArrayInputStream)
            18 -> {
                val drawable = target as LottieDrawable
                val semaphore = drawable.O
                val layer = drawable.s
                // Without a layer nothing is locked or updated.
                if (layer != null) {
                    try {
                        // The semaphore is held while the layer's value is set from drawable.b.
                        semaphore.acquire()
                        layer.s(drawable.b.c())
                    } catch (e: InterruptedException) {
                        // Interrupted while waiting; the progress is not updated.
                    } finally {
                        semaphore.release()
                    }
                }
            }
            19 -> (target as LottieTask<*>).c()
            20 -> ActivityCompat.a(target as Activity)
            21 -> MaterialTimePicker.a(target as MaterialTimePicker)
            22 -> CoroutineWorker.a(target as CoroutineWorker)
            23 -> Digraph.a(target as Digraph)
            else -> HistoryRecorder.a(target as History)
        }
    }
}

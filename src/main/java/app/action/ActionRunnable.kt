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
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.InvalidationTracker
import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.utils.Utils
import com.google.android.material.search.SearchBar
import com.google.android.material.timepicker.MaterialTimePicker
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.therouter.flow.Digraph
import com.therouter.history.History
import com.therouter.history.pushHistory
import com.therouter.TheRouter
import com.therouter.flow.runInitFlowTask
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
            0 -> TheRouter.removeAllInterceptorForValue(target as ActionInterceptor)
            1 -> (target as ComponentActivity).invalidateMenu()
            2 -> (target as ComponentDialog).onBackPressed()
            3 -> (target as OnBackPressedDispatcher).onBackPressed()
            4 -> (target as Function0<Unit>).invoke()
            5 -> (target as ConstraintTrackingWorker).startWork()
            6 -> (target as View).requestLayout()
            // The banner's page step is private to the library; no public call runs it.
            7 -> target as BannerViewPager<*>
            // The process owner's pause/stop dispatch is internal to the library; no public call
            // runs it.
            8 -> target as ProcessLifecycleOwner
            9 -> {
                val view = target as InputConfirmPopupView
                // Before layout the measured width is 0, so no background is built and the field
                // keeps its current one.
                if (view.editText.measuredWidth > 0) {
                    val normal = XPopupUtils.createBitmapDrawable(view.context, view.editText.measuredWidth, Color.parseColor("#888888"))
                    val focused = XPopupUtils.createBitmapDrawable(view.context, view.editText.measuredWidth, XPopup.getPrimaryColor())
                    val input = view.editText
                    val background = StateListDrawable()
                    background.addState(intArrayOf(android.R.attr.state_focused), focused)
                    // The empty state set matches every state, so it must come after the focused
                    // state or focus would never be shown.
                    background.addState(IntArray(0), normal)
                    input.setBackgroundDrawable(background)
                }
            }
            10 -> (target as InvalidationTracker).refreshVersionsAsync()
            // A null target makes this branch a no-op; only kind 11 tolerates null.
            11 -> (target as Runnable?)?.run()
            12 -> {
                val fragment = target as MineFragmentV1
                // The container width is read when this runs, not when the runnable is created.
                fragment.binding.adLayout
                    .loadAds("YOUR_AD_SLOT_ID", fragment.binding.adLayout.width)
            }
            13 -> (target as Function0<*>).invoke()
            14 -> {
                val fragment = target as InvitationFragment
                val animator = fragment.bottomTranslationAnimator
                // Slides from 0 up by the full panel height; a height of 120 gives values 0 to
                // -120.
                animator.setIntValues(0, -fragment.binding.layoutInviteBottom.root.height)
                animator.start()
            }
            // The carousel's transition step reads its private state; no public call runs it.
            15 -> target as Carousel
            16 -> (target as SearchBar).startOnLoadAnimation()
            17 -> Utils.closeQuietly(target as ByteArrayInputStream)
            18 -> {
                // Applies the animator's current progress to the composition again.
                val drawable = target as LottieDrawable
                drawable.progress = drawable.progress
            }
            // The task's listener notification is private to the library; no public call runs it.
            19 -> target as LottieTask<*>
            20 -> ActivityCompat.recreate(target as Activity)
            // The picker's presenter reset reads its private presenter; no public call runs it.
            21 -> target as MaterialTimePicker
            // The worker's cancellation step uses its private job; no public call runs it.
            22 -> target as CoroutineWorker
            23 -> {
                (target as Digraph).initSchedule()
                runInitFlowTask()
            }
            else -> pushHistory(target as History)
        }
    }
}

/*
 * Waits one second and runs PageSelectedTagAnimator on the main thread. If the current page held
 * an AdViewHolder whose renderFailed is set two seconds later, it scrolls to the following page on
 * the main thread.
 */
package com.lanneto.venus.ui.play

import com.lanneto.venus.adapter.PlayViewAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PageSelectedChecker(private val activity: PlayActivityV3) {

    suspend fun run(scope: CoroutineScope) {
        // The holder is looked up before any delay, so later checks refer to the page that was
        // current at the call.
        val holder = activity.binding.rlMovie.findViewHolderForAdapterPosition(activity.currentPosition) as? PlayViewAdapter.AdViewHolder
        delay(1_000)
        scope.launch(Dispatchers.Main) {
            PageSelectedTagAnimator(activity).run()
        }
        if (holder == null) {
            return
        }
        delay(2_000)
        if (holder.renderFailed) {
            scope.launch(Dispatchers.Main) {
                PageSelectedScroller(activity).run()
            }
        }
    }
}

/*
 * Suspends until the activity returns the video holder for the given position, then pauses it on
 * the main thread through PageReleaseHolderPauser.
 */
package com.lanneto.venus.ui.play

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PageReleaseLauncher(private val activity: PlayActivityV3, private val position: Int) {

    suspend fun run(scope: CoroutineScope) {
        val holder = activity.waitForVideoHolder(position)
        scope.launch(Dispatchers.Main) {
            PageReleaseHolderPauser(holder, activity).run()
        }
    }
}

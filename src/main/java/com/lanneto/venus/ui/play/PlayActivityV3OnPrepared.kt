package com.lanneto.venus.ui.play

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Waits for the holder at the prepared position and hands it to the activity on the main thread.
internal suspend fun CoroutineScope.bindPreparedVideo(activity: PlayActivityV3, position: Int) {
    // When no holder comes back, binding is skipped rather than retried.
    activity.waitForVideoHolder(position)?.let { viewHolder ->
        launch(Dispatchers.Main) { activity.bindPreparedHolder(viewHolder) }
    }
}

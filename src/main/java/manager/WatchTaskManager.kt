package manager

import com.lanneto.venus.bean.WatchDramaBean
import com.lanneto.venus.utils.RewardConfigHelper

/**
 * The older play screen's watch-drama tiers, as RewardConfigHelper keeps them.
 */
object WatchTaskManager {
    val tasks: WatchDramaBean get() = RewardConfigHelper.watchDrama

    /** Recomputes each tier's progress and the button state from today's viewing time. */
    fun refresh() {
        RewardConfigHelper.refreshWatchTimeProgress()
        RewardConfigHelper.updateWatchDramaState()
    }
}

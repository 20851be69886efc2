package watchdrama

import com.lanneto.venus.bean.WatchDramaBean
import com.lanneto.venus.utils.RewardConfigHelper

/** The watch-drama reward state, as RewardConfigHelper keeps it. */
object WatchDramaStore {
    fun getWatchDrama(): WatchDramaBean = RewardConfigHelper.watchDrama

    fun updateWatchDrama(bean: WatchDramaBean) = RewardConfigHelper.saveWatchDrama(bean)

    /** Recomputes the summary and button after a tier was claimed. */
    fun resetReward() = RewardConfigHelper.updateWatchDramaState()
}

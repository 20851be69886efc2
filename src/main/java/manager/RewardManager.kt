package manager

import com.lanneto.venus.bean.EGoldItem
import com.lanneto.venus.bean.FindItem
import com.lanneto.venus.bean.NormalRewardTaskBean
import com.lanneto.venus.bean.WatchDramaBean
import com.lanneto.venus.utils.RewardConfigHelper

/**
 * The older play screen's names for RewardConfigHelper's reward steps; dailyRecord's date is the
 * day the reward list was last fetched.
 */
object RewardManager {
    val dailyRecord: WatchDramaBean get() = RewardConfigHelper.watchDrama
    val rewardTasks: NormalRewardTaskBean get() = RewardConfigHelper.normalRewardTask

    fun reset() = WatchTaskManager.refresh()

    /** Recomputes the sign-in days' status against today and stores them. */
    fun clearSign() {
        val days = RewardConfigHelper.getSignInDays()
        RewardConfigHelper.updateSignInDateStatus(days)
        RewardConfigHelper.saveSignInDays(days)
    }

    fun save() = RewardConfigHelper.refreshNormalTasks()

    fun saveFind(find: List<FindItem>) = RewardConfigHelper.applyFindItemsToSignIn(find)

    fun saveTodayPlay(item: EGoldItem) = RewardConfigHelper.updateWatchDramaFromVideo(item)

    fun saveTasks(tasks: NormalRewardTaskBean) = RewardConfigHelper.saveNormalTask(tasks)

    fun recordTask(id: Int) = RewardConfigHelper.incrementTaskExecuted(id)
}

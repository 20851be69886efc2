/*
 * Shows the daily normal tasks in a RecyclerView and turns taps into actions: opening a reward ad
 * for one task id, sending a claim when a task's executed count has reached its reward count, or
 * handing two other ids to the fragment. Two LiveData values from the view model drive updates.
 * When tasks load, the adapter gets the task list stored in RewardConfigHelper. When a claim
 * succeeds, the row is marked received, the task set is saved back and redrawn, and the gold total
 * is queried again. initTasks attaches the adapter and registers both observers with the fragment
 * as lifecycle owner.
 */
package com.lanneto.venus.ui.fuli

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.therouter.TheRouter
import com.lanneto.venus.adapter.NormalTaskAdapter
import com.lanneto.venus.base.TQBaseQuickAdapter
import com.lanneto.venus.databinding.FragmentFuliBinding
import com.lanneto.venus.utils.RewardConfigHelper

class NormalTasksManager(
    private val fuliFragment: FuLiFragment,
    private val bind: FragmentFuliBinding,
    private val viewModel: FuLiViewModel,
) : TQBaseQuickAdapter.OnTQItemClickListener {
    private val context by lazy {
        fuliFragment.requireContext()
    }
    private val mAdapter by lazy {
        NormalTaskAdapter(this)
    }
    private val mLinearLayoutManager by lazy {
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Last tapped row that passed the bounds check, the ad task included, or -1;
     * ObserveTaskReceived uses it when no claim is pending.
     */
    private var selectedPosition = -1

    /**
     * Row whose claim was last sent with normalTaskReward, or -1. ObserveTaskReceived prefers it
     * over selectedPosition, so later taps do not change which row a claim response marks.
     */
    private var claimedPosition = -1

    fun initTasks() {
        bind.layoutDailyTasks.run {
            recyclerNormalTasks.layoutManager = mLinearLayoutManager
            recyclerNormalTasks.adapter = mAdapter
            // With no item animator, notifyItemChanged redraws a row in place without an
            // animation.
            recyclerNormalTasks.itemAnimator = null
        }
        viewModel.normalTasksLoaded.observe(fuliFragment, ObserverAdapter(ObserveTasksLoaded(this)))
        viewModel.taskReceived.observe(fuliFragment, ObserverAdapter(ObserveTaskReceived(this)))
    }

    /**
     * Shows the stored tasks again.
     */
    fun refresh() {
        mAdapter.setNewInstance(RewardConfigHelper.normalRewardTask.tasks)
    }

    override fun onItemClick(position: Int) {
        val normalRewardTask = RewardConfigHelper.normalRewardTask
        val tasks = normalRewardTask.tasks
        // Ignores taps when the list is empty or the position is out of range, e.g. position 3 in
        // a list of 3 tasks.
        if (tasks.size <= 0 || position < 0 || position >= tasks.size) {
            return
        }
        selectedPosition = position
        val taskState = tasks[position]
        val taskId = taskState.id
        // Task 10002 always opens the reward ad, even if it is also claimable; rewardAdPurpose is
        // set to 1 before the ad screen is launched through resultLauncher.
        if (taskId == 10002) {
            fuliFragment.viewModel.rewardAdPurpose = 1
            val intent = TheRouter
                .build("/ADS_REWARD_FU_LI")
                .createIntent(fuliFragment.requireContext())
            fuliFragment.resultLauncher.launch(intent)
            return
        }

        // A task is claimable only when rewardCount is positive and equals executedCount, e.g. 3
        // of 3; 0 of 0 is not claimable, and 2 of 3 falls through.
        if (taskState.rewardCount > 0 && taskState.rewardCount == taskState.executedCount) {
            claimedPosition = position
            viewModel.normalTaskReward(taskId)
            return
        }

        // Tasks 10004 and 10005 that are not claimable go to the fragment; taps on any other id do
        // nothing.
        if (taskId == 10004 || taskId == 10005) {
            fuliFragment.handleRewardResult(taskId)
            return
        }
    }

    private class ObserveTasksLoaded(
        private val manager: NormalTasksManager
    ) : (Boolean) -> Unit {
        override fun invoke(result: Boolean) {
            if (result) {
                val normalRewardTask = RewardConfigHelper.normalRewardTask
                val tasks = normalRewardTask.tasks
                // An empty task list is not applied, so the adapter keeps its previous rows.
                if (tasks.size > 0) {
                    manager.mAdapter.setNewInstance(tasks)
                    manager.mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private class ObserveTaskReceived(
        private val manager: NormalTasksManager
    ) : (Boolean) -> Unit {
        override fun invoke(result: Boolean) {
            val position = if (manager.claimedPosition >= 0) manager.claimedPosition else manager.selectedPosition
            // The pending claim is cleared before the result is checked, so a failed claim also
            // forgets its row.
            manager.claimedPosition = -1
            if (result) {
                val normalRewardTask = RewardConfigHelper.normalRewardTask
                val tasks = normalRewardTask.tasks
                if (tasks.size > 0 && position >= 0 && position < tasks.size) {
                    val taskState = tasks[position]
                    // A 10002 row is not marked received or saved here, but it is still redrawn
                    // and the gold total is still queried.
                    if (taskState.id != 10002) {
                        tasks[position].isReceived = taskState.id != 10002
                        normalRewardTask.isReceiveRewardMap[taskState.id] = true
                        normalRewardTask.tasks = tasks
                        RewardConfigHelper.saveNormalTask(normalRewardTask)
                    }
                    manager.mAdapter.notifyItemChanged(position)
                    manager.viewModel.queryGoldReward()
                }
            }
        }
    }

    /**
     * Wraps a function as a LiveData Observer; equals and hashCode compare the wrapped function,
     * so two wrappers around the same function instance are equal.
     */
    private class ObserverAdapter(
        private val function: (Boolean) -> Unit
    ) : Observer<Boolean> {
        override fun onChanged(result: Boolean) {
            function(result)
        }

        override fun equals(other: Any?): Boolean {
            if (other !is ObserverAdapter) {
                return false
            }
            return function == other.functionDelegate
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }

        val functionDelegate: (Boolean) -> Unit = function
    }
}

package common

import com.lanneto.venus.utils.RewardConfigHelper

/** Counts one run of a reward task (10004 is collecting a series), as RewardConfigHelper keeps them. */
object EventReporter {
    fun report(taskId: Int) = RewardConfigHelper.incrementTaskExecuted(taskId)
}

/*
 * Runs as a WorkManager coroutine task that reads the video's package, name, cover and id from its
 * input data. It loads the cover on the IO dispatcher, then posts a custom notification on the
 * main dispatcher. An exception from either step ends the run with a failure result.
 */
package com.lanneto.venus.utils.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationWork(
    val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    val packageName = params.inputData.getString("packageName")

    val videoName = params.inputData.getString("videoName")

    val videoCover = params.inputData.getString("videoCover")

    /**
     * A missing videoId falls back to 0.
     */
    val videoId = params.inputData.getInt("videoId", 0)

    /**
     * With a fixed id, each new notification replaces the one shown by an earlier run.
     */
    val notificationId = 222

    override suspend fun doWork(): Result {
        // The notification is posted before the work reports its result.
        try {
            val bitmap = withContext(Dispatchers.IO){
                LoadCoverBitmap(this@NotificationWork).load()
            }
            withContext(Dispatchers.Main){
                NotifyCoroutine(this@NotificationWork, bitmap).show()
            }
        } catch (e: Exception) {
            // The failure result carries no output data.
            return Result.failure()
        }
        return Result.success(
            Data.Builder()
                .putString("r1", "成功")
                .build()
        )
    }
}

/*
 * Builds and posts the video notification. A RemoteViews layout shows the work's video name and
 * the loaded cover bitmap. An Intent for PlayActivityV2 carries the name, cover and id.
 * NotificationHelper combines both into a notification. NotificationWork calls show on the main
 * dispatcher after it has loaded the bitmap.
 */
package com.lanneto.venus.utils.work

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import com.lanneto.venus.R
import com.lanneto.venus.ui.play.PlayActivityV2
import notification.NotificationHelper

class NotifyCoroutine(private val work: NotificationWork, private val bitmap: Bitmap){

    fun show(){
        val remoteViews = RemoteViews(work.packageName, R.layout.notification_custom_layout).apply {
            setTextViewText(R.id.notification_name_tv, work.videoName)
            setImageViewBitmap(R.id.notification_cover, bitmap)
        }

        val intent = Intent(work.context, PlayActivityV2::class.java).apply {
            putExtra("videoName", work.videoName)
            putExtra("videoCover", work.videoCover)
            putExtra("videoId", work.videoId)
        }

        val notification = NotificationHelper.buildNotification(work.context, remoteViews, intent, work.notificationId)

        val context = work.context
        // The id is written to NotificationHelper's shared field first, because the notify call
        // below reads it from there.
        NotificationHelper.notificationId = work.notificationId
        // Without POST_NOTIFICATIONS granted, nothing is posted, yet the work still reports
        // success.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            NotificationHelper.notificationManager.notify(NotificationHelper.notificationId, notification.build())
        }
    }
}

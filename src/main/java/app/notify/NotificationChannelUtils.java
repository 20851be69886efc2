/*
 * Helpers that look up one notification channel group by a fixed id and build caller info for a
 * media session.
 */
package app.notify;

import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.media.session.MediaSessionManager;

public abstract class NotificationChannelUtils {
    public static NotificationChannelGroup getPushChannelGroup(
            NotificationManager notificationManager) {
        return notificationManager.getNotificationChannelGroup("JIGUANG_CHANNEL_GROUP");
    }

    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(
            int pid,
            int uid,
            String packageName) {
        // The parameters arrive as pid, uid, packageName, but the constructor takes packageName
        // first, so the order is rearranged here.
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}

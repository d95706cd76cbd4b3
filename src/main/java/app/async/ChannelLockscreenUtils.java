/*
 * Sets a notification channel's lockscreen visibility to 0, which is Android's VISIBILITY_PRIVATE
 * value.
 */
package app.async;

import android.app.NotificationChannel;

public final class ChannelLockscreenUtils {
    public static void setLockscreenHidden(NotificationChannel notificationChannel) {
        notificationChannel.setLockscreenVisibility(0);
    }
}

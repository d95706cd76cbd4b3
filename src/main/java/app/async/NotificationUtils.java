/*
 * Static helpers that build a compact date formatter and let a notification channel bypass Do Not
 * Disturb.
 */
package app.async;

import android.app.NotificationChannel;

import java.time.format.DateTimeFormatter;

public final class NotificationUtils {
    public static DateTimeFormatter dateFormatter() {
        // A new formatter each call; the output is eight digits, year then month then day, with no
        // separators.
        return DateTimeFormatter.ofPattern("yyyyMMdd");
    }

    public static void enableBypassDnd(NotificationChannel notificationChannel) {
        notificationChannel.setBypassDnd(true);
    }
}

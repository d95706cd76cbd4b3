/*
 * Static wrappers that each make one platform call: build a NotificationChannel, build an
 * AudioFocusRequest.Builder, or clear a decoder's preferred color space.
 */
package app.async;

import android.app.NotificationChannel;
import android.graphics.BitmapFactory;
import android.media.AudioFocusRequest;

public final class ChannelCompatKt {

    /**
     * NotificationChannel and AudioFocusRequest exist only from Android 8.0 (API 26), so callers
     * must check the SDK level before using these helpers.
     */
    public static NotificationChannel createNotificationChannel(String channelId, int importance) {
        // The fixed string becomes the channel's visible name; only the id and importance come
        // from the caller.
        return new NotificationChannel(channelId, "com.luck.picture.lib", importance);
    }

    public static AudioFocusRequest.Builder createAudioFocusRequestBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }
}

/*
 * Static helpers for BitmapFactory.Options: two do nothing, and one resets the decoder's reported
 * output color space to null.
 */
package app.async;

import android.graphics.BitmapFactory;

public final class BitmapOptionsKt {

    public static final void configureOptions() {
    }

    public static final void configureDefaults() {
    }

    public static final void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }
}

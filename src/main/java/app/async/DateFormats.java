/*
 * Provides two static helpers: a new formatter for the pattern M月d日, which prints unpadded month
 * and day numbers, and a setter for BitmapFactory.Options.inPreferredColorSpace.
 */
package app.async;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import java.time.format.DateTimeFormatter;

public final class DateFormats {
    public static DateTimeFormatter monthDayFormatter() {
        return DateTimeFormatter.ofPattern("M月d日");
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}

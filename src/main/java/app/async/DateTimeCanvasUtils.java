/*
 * Static helpers: one builds a new year-month-day hour:minute:second formatter on every call, and
 * the other clips a RectF out of a Canvas.
 */
package app.async;

import android.graphics.Canvas;
import android.graphics.RectF;

import java.time.format.DateTimeFormatter;

public final class DateTimeCanvasUtils {

    public static DateTimeFormatter dateTimeFormatter() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    }

    public static void clipCanvasRectF(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

}

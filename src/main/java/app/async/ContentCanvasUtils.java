/*
 * Two static wrappers over framework calls. One runs a ContentResolver query that passes its query
 * arguments as a Bundle with no cancellation signal. The other clips a Rect out of a Canvas.
 */
package app.async;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;

public final class ContentCanvasUtils {

    public static Cursor queryContent(ContentResolver resolver, Uri uri, String[] projection, Bundle bundle) {
        return resolver.query(uri, projection, bundle, null);
    }

    public static void clipCanvasRect(Canvas canvas, Rect rect) {
        canvas.clipOutRect(rect);
    }

}

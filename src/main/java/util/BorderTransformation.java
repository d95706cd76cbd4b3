/*
 * Copies the source, unscaled from its top-left corner, onto a square pool bitmap whose side is
 * the source's shorter edge, then strokes a one-colour circle over it. Equality, hash and disk
 * cache key all depend on the colour, so Glide caches each colour's result separately.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Draws a ring of the given colour round a circle-cropped image (the map's avatar markers). */
public final class BorderTransformation extends BitmapTransformation {
    private static final String ID = "util.BorderTransformation";
    private final int color;

    public BorderTransformation(int color) {
        this.color = color;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(toTransform, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        // One twentieth of the side, but at least 1 px: a 200 px side gives a 10 px stroke, and a
        // 10 px side gives 1 rather than 0.5.
        float width = Math.max(1f, size / 20f);
        paint.setStrokeWidth(width);
        // The stroke is centred on the radius, so this radius puts its outer edge on the bitmap's
        // edge: size 200 and width 10 give radius 95, which reaches 100.
        canvas.drawCircle(size / 2f, size / 2f, (size - width) / 2f, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BorderTransformation && ((BorderTransformation) o).color == color;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + color;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + color).getBytes(StandardCharsets.UTF_8));
    }
}

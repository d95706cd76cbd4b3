/*
 * Stands in for the phone's media store so the app's gallery has exactly one photo to show.
 * onCreate writes the PNG bytes built once in PHOTO to a cache file. Both query overloads answer
 * with a single row whose columns value() fills from that file, and openFile hands the same file
 * out read-only. Any query asking for a page past the first gets an empty cursor, so a paging
 * gallery stops after one page. install must run before the app queries authority "media", and
 * inserts, deletes and updates change nothing.
 */
package com.dorsano.jobs;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * The phone's media store for the gallery the app opens (authority "media"), holding one photo:
 * a 40x40 PNG of coloured dots kept in a file (the gallery leaves out files under 1 KB). Answers
 * every query with that photo's row, on the first page.
 */
public class PhoneGallery extends ContentProvider {
    /**
     * Used both as the image's pixel size and as the value of the width and height columns.
     */
    static final int SIZE = 40;
    /**
     * Built once when the class loads. The fixed seed makes the bytes the same on every run.
     */
    static final byte[] PHOTO = photo();
    static final String NAME = "avatar.png";
    private File file;

    private static byte[] photo() {
        // 40 by 40 gives 1600 pixels of random 24-bit colour, 4800 raw bytes, which PNG cannot
        // compress much, keeping the file above the gallery's 1 KB cut-off.
        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(12);
        for (int x = 0; x < SIZE; x++) {
            for (int y = 0; y < SIZE; y++) {
                // nextInt(0xFFFFFF) returns values from 0 to 0xFFFFFE, all within the RGB range.
                image.setRGB(x, y, random.nextInt(0xFFFFFF));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            // Writing to a ByteArrayOutputStream is not expected to fail, so an IOException is
            // rethrown unchecked rather than declared.
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Puts the gallery in place for the test's application. */
    static void install() {
        Robolectric.setupContentProvider(PhoneGallery.class, "media");
    }

    @Override
    public boolean onCreate() {
        try {
            // The file is written here, so the path that the _data column returns exists before
            // any query.
            file = new File(getContext().getCacheDir(), NAME);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(PHOTO);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    /** Paged queries: the one photo is on the first page only. */
    @Override
    public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
        // An offset of 20 in QUERY_ARG_OFFSET, or a limit such as "20 offset 20", returns an empty
        // cursor. "20 offset 0" does not match [1-9] and falls through to the photo row.
        String limit = queryArgs == null ? null : queryArgs.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        if (queryArgs != null && (queryArgs.getInt(ContentResolver.QUERY_ARG_OFFSET, 0) > 0
                || limit != null && limit.matches(".*offset [1-9].*"))) {
            return new MatrixCursor(projection != null ? projection : new String[]{"_id"});
        }
        // Passes a null sort order, so the older overload never sees an offset and returns the
        // photo.
        return query(uri, projection, (String) null, null, null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // Covers callers that append LIMIT and OFFSET to the sort order, for example "date_added
        // DESC limit 20 offset 20", which yields an empty page.
        if (order != null && order.matches(".*offset [1-9].*")) {
            return new MatrixCursor(projection != null ? projection : new String[]{"_id"});
        }
        // Without a projection, the row carries id, path, MIME type and display name.
        String[] columns = projection != null ? projection : new String[]{"_id", "_data", "mime_type", "_display_name"};
        MatrixCursor cursor = new MatrixCursor(columns);
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            row[i] = value(columns[i]);
        }
        cursor.addRow(row);
        return cursor;
    }

    /**
     * Unknown columns are null, except any whose name contains "count", which gets 1. The date
     * columns turn lastModified milliseconds into seconds.
     */
    private Object value(String column) {
        switch (column) {
            case "_id": return 1L;
            case "_data": return file.getAbsolutePath();
            case "mime_type": return "image/png";
            case "width": case "height": return SIZE;
            case "duration": case "orientation": return 0;
            case "_size": return (long) PHOTO.length;
            case "bucket_display_name": return "Camera";
            case "_display_name": return NAME;
            case "bucket_id": return 7L;
            case "date_added": case "date_modified": return file.lastModified() / 1000;
            default: return column.toLowerCase().contains("count") ? 1 : null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Ignores the requested mode and always opens the file read-only.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}

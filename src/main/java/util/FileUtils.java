package util;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/** Turns a picked file's path into the Uri that the upload opens through the ContentResolver. */
public final class FileUtils {
    public static Uri getUri(Context context, String path) {
        return Uri.fromFile(new File(path));
    }
}

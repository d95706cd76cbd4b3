/*
 * Collects an upload flow for RestRouteShowActivity. Each emitted BaseResponseList is handled at
 * once, and emit returns Unit.INSTANCE, so collection never suspends. On success it updates the
 * activity's taskInfo, then cleans the Pictures folder, clears the overlays and saves the result,
 * in that order. The uri given at construction picks which gallery file is matched.
 */
package app.async;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import kotlin.text.StringsKt;
import com.dorsano.MyApplication;
import com.dorsano.activity.RestRouteShowActivity;
import com.dorsano.entity.BaseResponseList;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.toast.ToastHolder;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Locale;

/**
 * Collects the upload response for a task cover. On code 200 it sets the cover, deletes the
 * uploaded route shot's image file from /sdcard/Pictures and clears route overlays. Any other code
 * shows the server message in a toast.
 */
public final class ClearPicturesResponseHandler<T> implements FlowCollector {
    /**
     * Activity whose taskInfo, overlays and result change on success; its content resolver also
     * reads the uri.
     */
    public final RestRouteShowActivity activity;
    /**
     * Content uri of the picked image; only its DISPLAY_NAME column is read, to find the file to
     * delete.
     */
    public final Uri uri;

    public ClearPicturesResponseHandler(RestRouteShowActivity restRouteShowActivity, Uri uri) {
        this.activity = restRouteShowActivity;
        this.uri = uri;
    }

    @Override // flowimpl.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        BaseResponseList baseResponseList = (BaseResponseList) obj;
        if (baseResponseList.getCode() == 200) {
            RestRouteShowActivity activity = this.activity;
            // The first data entry is a server path; its first character is dropped before the api
            // prefix is added, so "/a.png" yields api + "a.png". An empty data list makes get(0)
            // throw.
            activity.taskInfo.setTaskCover(com.amap.api.col._3nsl.ServerAddresses.api + ((String) baseResponseList.getData().get(0)).substring(1));
            File file = new File("/sdcard/Pictures");
            if (file.exists() && file.isDirectory()) {
                // Only the gallery entry made for this upload is removed, never the user's own
                // pictures.
                String uploadedName = null;
                // If the query returns null or no row, uploadedName stays null and no file name
                // can equal it, so nothing is deleted; try-with-resources closes the cursor.
                try (Cursor cursor = activity.getContentResolver().query(this.uri, new String[]{MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) uploadedName = cursor.getString(0);
                }
                // listFiles returns null when the folder cannot be read, and the check below then
                // skips the loop.
                File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    for (File child : listFiles) {
                        if (child.isFile() && child.getName().equals(uploadedName)) {
                            String name = child.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "file.name");
                            String str = "";
                            // The extension is the text after the last dot, lower-cased:
                            // "Shot.PNG" gives "png". A leading dot (".png") or a trailing one
                            // ("shot.") leaves it empty, so that file is kept.
                            int dotIndex = StringsKt.lastIndexOf(name, '.', StringsKt.getLastIndex(name), false);
                            if (dotIndex > 0 && dotIndex < name.length() - 1) {
                                String extension = name.substring(dotIndex + 1);
                                Intrinsics.checkNotNullExpressionValue(extension, "this as java.lang.String).substring(startIndex)");
                                Locale locale = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                                str = extension.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String).toLowerCase(locale)");
                            }
                            // A matching name is deleted only if it has an image extension; a
                            // failed delete() is logged, not thrown.
                            if (StringsKt.equals(str, "jpg", true) || StringsKt.equals(str, "jpeg", true) || StringsKt.equals(str, "png", true) || StringsKt.equals(str, "gif", true)) {
                                boolean deleted = child.delete();
                                String absolutePath = child.getAbsolutePath();
                                Log.e("TAG",
                                        (deleted ? new StringBuilder("已删除文件: ")
                                        : new StringBuilder("无法删除文件: "))
                                        .append(absolutePath).toString());
                            }
                        }
                    }
                }
            } else {
                // A missing folder is only logged; the overlays are still cleared and the result
                // saved below.
                Log.e("TAG", "文件夹不存在或不是一个文件夹: ".concat("/sdcard/Pictures"));
            }
            activity.clearRouteOverlays();
            // The route shot is now the task cover: the picked point goes back to the caller.
            activity.saveResult();
        } else {
            String message = baseResponseList.getMessage();
            // Failure messages go through ToastHolder's shared Toast, which is created once and
            // then given new text, so a new message replaces the one on screen; 0 is
            // Toast.LENGTH_SHORT.
            Context context = MyApplication.instance;
            Intrinsics.checkNotNull(context);
            if (context.getApplicationContext() != null) {
                Toast toast = ToastHolder.toast;
                if (toast == null) {
                    ToastHolder.toast = Toast.makeText(MyApplication.instance, message, 0);
                } else {
                    toast.setText(message);
                }
                Toast shownToast = ToastHolder.toast;
                Intrinsics.checkNotNull(shownToast);
                shownToast.show();
            }
        }
        return Unit.INSTANCE;
    }
}

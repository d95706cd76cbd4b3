/*
 * Receives the media chosen in a picture picker for the personal data screen. For each item it
 * fills in a zero width or height by measuring the image or video, builds a URI string for it and
 * logs its file details. The string from the last item is then handed, through a shared ObjectRef,
 * to a coroutine launched on the activity's lifecycle scope. A cancelled pick does nothing.
 */
package app.async;

import android.util.Log;


import com.amap.api.col._3nsl.tb;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.dorsano.activity.PersonalDataActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.StringsKt;
import util.FileUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class MediaResultListener implements OnResultCallbackListener<LocalMedia> {
    public final PersonalDataActivity activity;

    public MediaResultListener(PersonalDataActivity activityLog) {
        this.activity = activityLog;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(ArrayList<LocalMedia> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "result");
        int i = PersonalDataActivity.DEFAULT_INT;
        PersonalDataActivity activityLog = this.activity;
        activityLog.getClass();
        // The ObjectRef carries the path into the coroutine. It starts as an empty string, which
        // is what the coroutine gets if the result list is empty.
        ObjectRef objectRef = new ObjectRef();
        objectRef.element = "";
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            LocalMedia next = (LocalMedia) it.next();
            // Size is measured only when width or height is zero. Items whose MIME type is neither
            // image nor video keep their zero size.
            if (next.getWidth() == 0 || next.getHeight() == 0) {
                MediaExtraInfo sizeInfo = null;
                if (PictureMimeType.isHasImage(next.getMimeType())) {
                    sizeInfo = MediaUtils.getImageSize(activityLog, next.getPath());
                    next.setWidth(sizeInfo.getWidth());
                    next.setHeight(sizeInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(next.getMimeType())) {
                    // Videos are measured with the picker library's application context, images
                    // with the activity itself.
                    sizeInfo = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), next.getPath());
                    next.setWidth(sizeInfo.getWidth());
                    next.setHeight(sizeInfo.getHeight());
                }
            }
            String str = "{\n                FileUt….toString()\n            }";
            String resolvedPath = null;
            if (StringsKt.startsWith(next.getAvailablePath(), "content://", false)) {
                next.getAvailablePath();
                resolvedPath = next.getAvailablePath();
                str = "{\n                builde…ailablePath\n            }";
            } else {
                resolvedPath = FileUtils.getUri(activityLog, next.getAvailablePath()).toString();
            }
            // str serves only as the message for this non-null check, and its value depends on
            // which branch produced the path.
            Intrinsics.checkNotNullExpressionValue(resolvedPath, str);
            // Each pass overwrites the element, so with several items only the last item's path
            // reaches the coroutine.
            objectRef.element = resolvedPath;
            String str2 = tb.d("文件名: ", next.getFileName());
            String TAG = activityLog.tag;
            Log.i(TAG, str2);
            Log.i(TAG, "是否压缩:" + next.isCompressed());
            Log.i(TAG, "压缩:" + next.getCompressPath());
            Log.i(TAG, "原图:" + next.getPath());
            Log.i(TAG, "绝对路径:" + next.getRealPath());
            Log.i(TAG, "是否裁剪:" + next.isCut());
            Log.i(TAG, "裁剪:" + next.getCutPath());
            Log.i(TAG, "是否开启原图:" + next.isOriginal());
            Log.i(TAG, "原图路径:" + next.getOriginalPath());
            Log.i(TAG, "沙盒路径:" + next.getSandboxPath());
            // This size is logged after any measuring above, so it shows filled-in values instead
            // of the picker's zeros.
            Log.i(TAG, "原始宽高: " + next.getWidth() + 'x' + next.getHeight());
            Log.i(TAG, "裁剪宽高: " + next.getCropImageWidth() + 'x' + next.getCropImageHeight());
            Log.i(TAG, "文件大小: " + next.getSize());
        }
        // The launch sits after the loop, so there is one coroutine per result list, not one per
        // item.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activityLog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AnalyzeSelectionCoroutine(activityLog, objectRef, null));
    }
}

/*
 * Handles the media picker's result for the task update screen. For each picked item it fills in a
 * missing width and height, works out an upload path and logs the item's details, then it starts
 * one UpdateTaskPostPhotoJob in the activity's lifecycle scope. The path is held in a
 * Ref.ObjectRef that the job receives. Each loop pass overwrites it, so with several items only
 * the last item's path reaches the job, and an empty list hands over "".
 */
package app.async;

import android.util.Log;


import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.dorsano.activity.UpdateTaskActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import util.FileUtils;

public final class PhotoResultCallback implements OnResultCallbackListener<LocalMedia> {
    public final UpdateTaskActivity activity;

    public PhotoResultCallback(UpdateTaskActivity activity) {
        this.activity = activity;
    }

    /**
     * Cancelling the picker does nothing, and no upload job is started.
     */
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(ArrayList<LocalMedia> arrayList) {
        final UpdateTaskActivity activity = PhotoResultCallback.this.activity;
        Intrinsics.checkNotNullParameter(arrayList, "result");
        final Ref.ObjectRef<String> uploadPath = new Ref.ObjectRef<>();
        uploadPath.element = "";
        for (LocalMedia media : arrayList) {
            // A size of 0 is looked up from the file: images use the activity as context and
            // videos use the picture library's app context. An item of any other MIME type keeps
            // its zero size.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                MediaExtraInfo mediaExtraInfo;
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    mediaExtraInfo = MediaUtils.getImageSize(activity, media.getPath());
                    media.setWidth(mediaExtraInfo.getWidth());
                    media.setHeight(mediaExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    mediaExtraInfo = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), media.getPath());
                    media.setWidth(mediaExtraInfo.getWidth());
                    media.setHeight(mediaExtraInfo.getHeight());
                }
            }
            Intrinsics.checkNotNullExpressionValue(media.getAvailablePath(), "media.availablePath");
            if (StringsKt.startsWith(media.getAvailablePath(), "content://", false)) {
                media.getAvailablePath();
                uploadPath.element = media.getAvailablePath();
            } else {
                uploadPath.element = FileUtils.getUri(activity, media.getAvailablePath()).toString();
            }
            // These lines log, under the activity's tag, the file name, the compression and crop
            // flags and paths, the original, real and sandbox paths, both width-and-height pairs
            // and the file size.
            Log.i(activity.tag, "文件名: " + media.getFileName());
            Log.i(activity.tag, "是否压缩:" + media.isCompressed());
            Log.i(activity.tag, "压缩:" + media.getCompressPath());
            Log.i(activity.tag, "原图:" + media.getPath());
            Log.i(activity.tag, "绝对路径:" + media.getRealPath());
            Log.i(activity.tag, "是否裁剪:" + media.isCut());
            Log.i(activity.tag, "裁剪:" + media.getCutPath());
            Log.i(activity.tag, "是否开启原图:" + media.isOriginal());
            Log.i(activity.tag, "原图路径:" + media.getOriginalPath());
            Log.i(activity.tag, "沙盒路径:" + media.getSandboxPath());
            Log.i(activity.tag, "原始宽高: " + media.getWidth() + 'x' + media.getHeight());
            Log.i(activity.tag, "裁剪宽高: " + media.getCropImageWidth() + 'x' + media.getCropImageHeight());
            Log.i(activity.tag, "文件大小: " + media.getSize());
        }
        // The job runs on lifecycleScope, so it is cancelled if the activity is destroyed before
        // the job ends.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateTaskPostPhotoJob(activity, uploadPath, null));
    }
}

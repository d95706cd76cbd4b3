/*
 * Receives the media chosen in the picture selector for the task publishing screen. For each item
 * it fills in a zero width or height by reading the image or video file. It then works out a
 * Uri-style string for the item's path and logs its details. After the loop it launches one
 * coroutine in the screen's lifecycle scope with the path from the last item. Cancelling the
 * selector does nothing.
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
import com.dorsano.activity.PublishTaskActivity;

import kotlin.text.StringsKt;
import util.FileUtils;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;

public final class PictureResultCallback implements OnResultCallbackListener<LocalMedia> {

    public final PublishTaskActivity activity;

    public PictureResultCallback(PublishTaskActivity publishTaskActivity) {
        this.activity = publishTaskActivity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(ArrayList<LocalMedia> result) {
        PublishTaskActivity publishTaskActivity = this.activity;
        // A shared mutable holder, so the coroutine sees whatever path the loop left last. With an
        // empty result it stays the empty string.
        ObjectRef pathRef = new ObjectRef<>();
        pathRef.element = "";
        for (LocalMedia localMedia : result) {
            // Fill in missing dimensions from the media file itself.
            if (localMedia.getWidth() == 0 || localMedia.getHeight() == 0) {
                // Media that is neither image nor video keeps its zero size.
                if (PictureMimeType.isHasImage(localMedia.getMimeType())) {
                    MediaExtraInfo imageSize = MediaUtils.getImageSize(publishTaskActivity, localMedia.getPath());
                    localMedia.setWidth(imageSize.getWidth());
                    localMedia.setHeight(imageSize.getHeight());
                } else if (PictureMimeType.isHasVideo(localMedia.getMimeType())) {
                    MediaExtraInfo videoSize = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), localMedia.getPath());
                    localMedia.setWidth(videoSize.getWidth());
                    localMedia.setHeight(videoSize.getHeight());
                }
            }
            if (StringsKt.contains(localMedia.getAvailablePath(), "content://", false)) {
                localMedia.getAvailablePath();
                String availablePath = localMedia.getAvailablePath();
                pathRef.element = availablePath;
            } else {
                String uriString = FileUtils.getUri(publishTaskActivity, localMedia.getAvailablePath()).toString();
                pathRef.element = uriString;
            }
            String fileNameLine = tb.d("文件名: ", localMedia.getFileName());
            // Logging only; nothing from here to the end of the loop changes the media item.
            String tag = publishTaskActivity.tag;
            Log.i(tag, fileNameLine);
            Log.i(tag, "是否压缩:" + localMedia.isCompressed());
            Log.i(tag, "压缩:" + localMedia.getCompressPath());
            Log.i(tag, "原图:" + localMedia.getPath());
            Log.i(tag, "绝对路径:" + localMedia.getRealPath());
            Log.i(tag, "是否裁剪:" + localMedia.isCut());
            Log.i(tag, "裁剪:" + localMedia.getCutPath());
            Log.i(tag, "是否开启原图:" + localMedia.isOriginal());
            Log.i(tag, "原图路径:" + localMedia.getOriginalPath());
            Log.i(tag, "沙盒路径:" + localMedia.getSandboxPath());
            Log.i(tag, "原始宽高: " + localMedia.getWidth() + 'x' + localMedia.getHeight());
            Log.i(tag, "裁剪宽高: " + localMedia.getCropImageWidth() + 'x' + localMedia.getCropImageHeight());
            Log.i(tag, "文件大小: " + localMedia.getSize());
        }
        // Launched once after the loop, not once per item. PublishPermissionCallback opens the
        // selector with a maximum of one image, so there the last path is the only one.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(publishTaskActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AnalyzeSelectResultsCoroutine(publishTaskActivity, pathRef, null));
    }
}

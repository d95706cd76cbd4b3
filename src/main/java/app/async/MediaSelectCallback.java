/*
 * Receives the picture selector's result for the title cover screen. For each picked item it fills
 * in a missing width or height by measuring the file, turns the item's path into a content URI
 * string, and logs its details. After the loop it starts SelectResultsAnalyzer in the activity's
 * lifecycle scope with the shared ref. Only the last item's URI is left in ref, and an empty
 * result still launches the coroutine, with ref at its initial value.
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
import com.dorsano.activity.PublishTitleCoverActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import util.FileUtils;

public final class MediaSelectCallback implements OnResultCallbackListener<LocalMedia> {
    public final PublishTitleCoverActivity activity;

    public MediaSelectCallback(PublishTitleCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ArrayList<LocalMedia> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        PublishTitleCoverActivity activity = this.activity;
        // ObjectRef gives the coroutine a mutable holder that this loop fills in.
        ObjectRef<String> ref = new ObjectRef<>();
        ref.element = "";
        for (LocalMedia media : result) {
            // Measuring runs when either side is 0. Images are measured with the activity and
            // videos with the picture library's app context; other mime types keep their zero
            // sizes.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageSize = MediaUtils.getImageSize(activity, media.getPath());
                    media.setWidth(imageSize.getWidth());
                    media.setHeight(imageSize.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo imageSize = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), media.getPath());
                    media.setWidth(imageSize.getWidth());
                    media.setHeight(imageSize.getHeight());
                }

            }
            String path;
            if (media.getAvailablePath().startsWith("content://")) {
                path = media.getAvailablePath();
            } else {
                path = FileUtils.getUri(activity, media.getAvailablePath()).toString();
            }
            // Each item overwrites ref, so with three items only the third path reaches the
            // coroutine.
            ref.element = path;
            String msg = tb.d("文件名: ", media.getFileName());
            String TAG = activity.tag;
            Log.i(TAG, msg);
            Log.i(TAG, "是否压缩:"
                    + media.isCompressed())
            ;
            Log.i(TAG, "压缩:"
                    + media.getCompressPath())
            ;
            Log.i(TAG, "原图:"
                    + media.getPath())
            ;
            Log.i(TAG, "绝对路径:"
                    + media.getRealPath())
            ;
            Log.i(TAG, "是否裁剪:"
                    + media.isCut())
            ;
            Log.i(TAG, "裁剪:"
                    + media.getCutPath())
            ;
            Log.i(TAG, "是否开启原图:"
                    + media.isOriginal())
            ;
            Log.i(TAG, "原图路径:"
                    + media.getOriginalPath())
            ;
            Log.i(TAG, "沙盒路径:"
                    + media.getSandboxPath())
            ;
            Log.i(TAG, "原始宽高: " + media.getWidth() + "x"
                    + media.getHeight())
            ;
            Log.i(TAG, "裁剪宽高: " + media.getCropImageWidth() + "x"
                    + media.getCropImageHeight())
            ;
            Log.i(TAG, "文件大小: " + media.getSize())
            ;
        }
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SelectResultsAnalyzer(activity, ref, null));

    }

    /**
     * Cancelling the picker changes nothing and starts no coroutine.
     */
    @Override
    public final void onCancel() {
    }
}

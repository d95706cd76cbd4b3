/*
 * Receives the picture selector's chosen media for the trip form. For each item it fills in a
 * missing width or height by probing the image or video, turns its available path into a URI
 * string, and logs its path, compression, crop and size details under the activity's tag. After
 * the loop it launches TripResultUpload in the activity's lifecycle scope. The shared reference it
 * passes holds the last item's URI string, or an empty string when the list is empty.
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
import com.dorsano.activity.TripAddActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.internal.Ref;
import util.FileUtils;

public final class MediaSelectResultListener implements OnResultCallbackListener<LocalMedia> {
    public final TripAddActivity activity;

    public MediaSelectResultListener(TripAddActivity tripAddActivity) {
        this.activity = tripAddActivity;
    }

    @Override // com.luck.picture.lib.interfaces.OnResultCallbackListener
    public final void onCancel() {
    }

    @Override // com.luck.picture.lib.interfaces.OnResultCallbackListener
    public final void onResult(ArrayList<LocalMedia> arrayList) {
        MediaExtraInfo videoSize;
        String string;
        int i = TripAddActivity.DEFAULT_CODE;
        TripAddActivity tripAddActivity = this.activity;
        Objects.requireNonNull(tripAddActivity);
        // ObjectRef lets the coroutine created after the loop receive the URI. Each item
        // overwrites it, so only the last one survives; with the selector capped at one item in
        // TripAddPermissionCallback, that is the only one.
        final Ref.ObjectRef objectRef = new Ref.ObjectRef();
        objectRef.element = "";
        Iterator<LocalMedia> it = arrayList.iterator();
        while (it.hasNext()) {
            LocalMedia next = it.next();
            // Dimensions are probed only when either one is zero. A mime type that is neither
            // image nor video keeps its zero size.
            if (next.getWidth() == 0 || next.getHeight() == 0) {
                if (PictureMimeType.isHasImage(next.getMimeType())) {
                    videoSize = MediaUtils.getImageSize(tripAddActivity, next.getPath());
                    next.setWidth(videoSize.getWidth());
                    next.setHeight(videoSize.getHeight());
                } else if (PictureMimeType.isHasVideo(next.getMimeType())) {
                    // Video probing uses the picture library's application context, while image
                    // probing uses the activity.
                    videoSize = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), next.getPath());
                    next.setWidth(videoSize.getWidth());
                    next.setHeight(videoSize.getHeight());
                }
            }
            String availablePath = next.getAvailablePath();
            if (availablePath.startsWith("content://")) {
                next.getAvailablePath();
                string = next.getAvailablePath();
            } else {
                string = FileUtils.getUri(tripAddActivity, next.getAvailablePath()).toString();
            }
            objectRef.element = string;
            String string2 = tb.d("文件名: ", next.getFileName());
            String tag = tripAddActivity.tag;
            Log.i(tag, string2);
            // The logs from here to the end of the loop only trace the item's state and do not
            // affect what is uploaded.
            StringBuilder sb2 = new StringBuilder("是否压缩:");
            sb2.append(next.isCompressed());
            Log.i(tag, sb2.toString());
            StringBuilder sb3 = new StringBuilder("压缩:");
            sb3.append(next.getCompressPath());
            Log.i(tag, sb3.toString());
            StringBuilder sb4 = new StringBuilder("原图:");
            sb4.append(next.getPath());
            Log.i(tag, sb4.toString());
            StringBuilder sb5 = new StringBuilder("绝对路径:");
            sb5.append(next.getRealPath());
            Log.i(tag, sb5.toString());
            StringBuilder sb6 = new StringBuilder("是否裁剪:");
            sb6.append(next.isCut());
            Log.i(tag, sb6.toString());
            StringBuilder sb7 = new StringBuilder("裁剪:");
            sb7.append(next.getCutPath());
            Log.i(tag, sb7.toString());
            StringBuilder sb8 = new StringBuilder("是否开启原图:");
            sb8.append(next.isOriginal());
            Log.i(tag, sb8.toString());
            StringBuilder sb9 = new StringBuilder("原图路径:");
            sb9.append(next.getOriginalPath());
            Log.i(tag, sb9.toString());
            StringBuilder sb10 = new StringBuilder("沙盒路径:");
            sb10.append(next.getSandboxPath());
            Log.i(tag, sb10.toString());
            StringBuilder sb11 = new StringBuilder("原始宽高: ");
            sb11.append(next.getWidth());
            sb11.append('x');
            sb11.append(next.getHeight());
            Log.i(tag, sb11.toString());
            StringBuilder sb12 = new StringBuilder("裁剪宽高: ");
            sb12.append(next.getCropImageWidth());
            sb12.append('x');
            sb12.append(next.getCropImageHeight());
            Log.i(tag, sb12.toString());
            StringBuilder sb13 = new StringBuilder("文件大小: ");
            sb13.append(next.getSize());
            Log.i(tag, sb13.toString());
        }
        // The coroutine is bound to the activity's lifecycle scope, so it is cancelled if the
        // activity is destroyed. It starts even for an empty list, with "" as the URI.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(tripAddActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TripResultUpload(tripAddActivity, objectRef, null));
    }
}

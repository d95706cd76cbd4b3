/*
 * Collects the server's response to an image upload for the task update screen. On code 200 it
 * turns the first returned path into a full address under ServerAddresses.api and makes it the
 * task's only photo. It then shows the local image with rounded corners and reveals the delete
 * button. For any other code it shows the server's message in the shared toast. It returns Unit in
 * both cases.
 */
package app.async;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dorsano.MyApplication;
import com.dorsano.activity.UpdateTaskActivity;
import com.dorsano.databinding.ActivityPublishTaskBinding;
import com.dorsano.entity.BaseResponseList;
import com.dorsano.entity.TaskDetailBean;

import app.toast.ToastHolder;

/** Collects the image upload response for UpdateTaskActivity and shows the uploaded image. */
public final class UploadImageCallback<T> implements kotlinx.coroutines.flow.FlowCollector {
    public final UpdateTaskActivity host;
    public final Uri uri;

    public UploadImageCallback(UpdateTaskActivity host, Uri uri) {
        this.host = host;
        this.uri = uri;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        BaseResponseList baseResponseList = (BaseResponseList) obj;
        // Only code 200 counts as success; any other code, including other 2xx codes, goes to the
        // message branch.
        if (baseResponseList.getCode() == 200) {
            TaskDetailBean.Data data = host.taskDetail;
            // A one-element array, so the task's photo list is replaced by exactly one entry and
            // earlier photos are dropped.
            String[] photos = new String[1];
            // The first returned path loses its first character, e.g. "/a.png" becomes "a.png",
            // and is joined after ServerAddresses.api. An empty data list or an empty path throws here.
            String str = ((String) baseResponseList.getData().get(0)).substring(1);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String).substring(startIndex)");
            photos[0] = new StringBuilder().append(com.amap.api.col._3nsl.ServerAddresses.api).append(str).toString();
            data.setTaskPhotoList(kotlin.collections.CollectionsKt.arrayListOf(photos));
            // The preview loads the local uri, not the uploaded address. The corner radius is 12
            // dp converted to pixels and rounded; at density 2.0 that is 24.5, truncated to 24 px.
            com.bumptech.glide.Glide.with(host).load(uri)
                .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) (host.getResources().getDisplayMetrics().density * 12.0F + 0.5F))))
                .into(((ActivityPublishTaskBinding) host.getBinding()).ivTaskUpload);
            ((ActivityPublishTaskBinding) host.getBinding()).ivImgDelete.setVisibility(View.VISIBLE);
        } else {
            // The server's message is shown through the same reused Toast in ToastHolder, created
            // on first use and updated after that.
            String message = baseResponseList.getMessage();
            Context context = MyApplication.instance;
            kotlin.jvm.internal.Intrinsics.checkNotNull(context);
            if (context.getApplicationContext() != null) {
                Toast existing = ToastHolder.toast;
                if (existing == null) {
                    ToastHolder.toast = Toast.makeText(MyApplication.instance, message, 0);
                } else {
                    existing.setText(message);
                }
                Toast toast = ToastHolder.toast;
                kotlin.jvm.internal.Intrinsics.checkNotNull(toast);
                toast.show();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

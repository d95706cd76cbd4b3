/*
 * Receives each upload response a flow emits for the publish screen's task photo. On success it
 * turns the first returned path into a full URL, makes it the task's only photo, previews the
 * locally picked image with rounded corners and shows the delete icon. On failure it shows the
 * server's message in the app-wide toast that ToastHolder keeps. The activity and the local Uri
 * are fixed when the collector is built.
 */
package app.async;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dorsano.MyApplication;
import com.dorsano.activity.PublishTaskActivity;
import com.dorsano.databinding.ActivityPublishTaskBinding;
import com.dorsano.entity.BaseResponseList;
import com.dorsano.entity.TaskDetailBean;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.toast.ToastHolder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Handles the upload response for the publish screen's task photo. It returns Unit.INSTANCE
 * whether the upload succeeded or not.
 */
public final class ImageUploadCallback<T> implements FlowCollector {
    public final PublishTaskActivity activity;
    public final Uri imageUri;

    public ImageUploadCallback(PublishTaskActivity publishTaskActivity, Uri uri) {
        this.activity = publishTaskActivity;
        this.imageUri = uri;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Any emitted value that is not a BaseResponseList throws ClassCastException here.
        BaseResponseList baseResponseList = (BaseResponseList) obj;
        // Only a code of exactly 200 counts as success; every other code goes to the toast branch.
        if (baseResponseList.getCode() == 200) {
            PublishTaskActivity activity = this.activity;
            TaskDetailBean.Data taskData = activity.taskData;
            // The single-element array becomes a one-item list, so each successful upload replaces
            // the photo list instead of adding to it.
            String[] photoUrls = new String[1];
            // The first returned path loses its first character before ServerAddresses.api is prefixed, so
            // "/img/a.png" becomes "img/a.png". Data must hold at least one entry.
            String path = ((String) baseResponseList.getData().get(0)).substring(1);
            Intrinsics.checkNotNullExpressionValue(path, "this as java.lang.String).substring(startIndex)");
            photoUrls[0] = new StringBuilder().append(com.amap.api.col._3nsl.ServerAddresses.api).append(path).toString();
            taskData.setTaskPhotoList(kotlin.collections.CollectionsKt.arrayListOf(photoUrls));
            // The preview loads imageUri, not the uploaded URL. The corner radius is 12dp rounded
            // to pixels: at density 2.75 that is 33.0 + 0.5, which truncates to 33.
            com.bumptech.glide.Glide.with(activity).load(this.imageUri)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners((int) ((activity.getResources().getDisplayMetrics().density * 12.0f) + 0.5f))))
                    .into(((ActivityPublishTaskBinding) activity.getBinding()).ivTaskUpload);
            ((ActivityPublishTaskBinding) activity.getBinding()).ivImgDelete.setVisibility(View.VISIBLE);
        } else {
            String message = baseResponseList.getMessage();
            Context context = MyApplication.instance;
            Intrinsics.checkNotNull(context);
            // If the application context is null, the failure is dropped without any toast.
            if (context.getApplicationContext() != null) {
                Toast toast = ToastHolder.toast;
                // One Toast is reused and its text replaced, so repeated failures update a single
                // toast instead of queueing several; duration 0 is Toast.LENGTH_SHORT.
                if (toast == null) {
                    ToastHolder.toast = Toast.makeText(MyApplication.instance, message, 0);
                } else {
                    toast.setText(message);
                }
                Toast toast2 = ToastHolder.toast;
                Intrinsics.checkNotNull(toast2);
                toast2.show();
            }
        }
        // The continuation is never used, so emit finishes without suspending.
        return Unit.INSTANCE;
    }
}

/*
 * Receives the server response to the cover image upload for PublishTitleCoverActivity. On code
 * 200 it stores the full image address in the activity's title field and shows the picked local
 * image in the cover view. On any other code it shows the server message in the app-wide toast.
 * emit never suspends and returns Unit after either branch.
 */
package app.async;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;


import com.amap.api.col._3nsl.ServerAddresses;
import com.dorsano.MyApplication;
import com.dorsano.activity.PublishTitleCoverActivity;
import com.dorsano.databinding.ActivityPublishTitleCoverBinding;
import com.dorsano.entity.BaseResponseList;

import app.toast.ToastHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class PublishCoverUploadCollector implements FlowCollector {
    public final PublishTitleCoverActivity activity;
    public final Uri uri;

    public PublishCoverUploadCollector(PublishTitleCoverActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        BaseResponseList baseResponseList = (BaseResponseList) obj;
        // Only code 200 counts as success; every other code, including other 2xx values, goes to
        // the toast branch.
        if (baseResponseList.getCode() == 200) {
            // Needs at least one entry, and it must be non-empty. The first character is dropped,
            // so "/a/b.jpg" becomes "a/b.jpg". The title is then built from ServerAddresses.api and that path.
            String path = ((String) baseResponseList.getData().get(0)).substring(1);
            Intrinsics.checkNotNullExpressionValue(path, "this as java.lang.String).substring(startIndex)");
            PublishTitleCoverActivity publishTitleCoverActivity = this.activity;
            publishTitleCoverActivity.title = new StringBuilder().append(ServerAddresses.api).append(path).toString();
            // The preview loads the local uri given at construction, not the uploaded server copy.
            com.bumptech.glide.Glide.with(publishTitleCoverActivity).load(uri).into(((ActivityPublishTitleCoverBinding) publishTitleCoverActivity.getBinding()).iv);
        } else {
            String message = baseResponseList.getMessage();
            Context context = MyApplication.instance;
            Intrinsics.checkNotNull(context);
            // The one Toast kept in ToastHolder is reused by setting new text, so repeated
            // messages update the same object. The first one is made with duration 0, which is
            // Toast.LENGTH_SHORT.
            if (context.getApplicationContext() != null) {
                Toast toast = ToastHolder.toast;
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
        return Unit.INSTANCE;
    }
}

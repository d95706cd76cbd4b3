package app.async;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.dorsano.MyApplication;
import com.dorsano.activity.UpdateTaskActivity;
import com.dorsano.databinding.ActivityPublishTaskBinding;
import com.dorsano.entity.BaseResponseList;
import com.dorsano.entity.TaskDetailBean;

import app.util.ToastHolder;

/** Collects the image upload response for UpdateTaskActivity and shows the uploaded image. */
public final class UploadImageCallback<T> implements g4.d_2 {
    public final UpdateTaskActivity host;
    public final Uri uri;

    public UploadImageCallback(UpdateTaskActivity host, Uri uri) {
        this.host = host;
        this.uri = uri;
    }

    @Override
    public final Object b(Object obj, o3.d_2 continuation) {
        BaseResponseList baseResponseList = (BaseResponseList) obj;
        // Only code 200 counts as success; any other code shows the server message instead.
        if (baseResponseList.getCode() == 200) {
            TaskDetailBean.Data data = host.taskDetail;
            String[] photos = new String[1];
            // The first returned path loses its first character, e.g. "/a.png" becomes "a.png",
            // and is joined after b7.f. An empty data list or an empty path throws here.
            String str = ((String) baseResponseList.getData().get(0)).substring(1);
            v3.j_2.d(str, "this as java.lang.String).substring(startIndex)");
            photos[0] = androidx.core.view.inputmethod.e_2.e(new StringBuilder(), com.amap.api.col._3nsl.b7.f, str);
            // The photo list is replaced by this single entry, not appended to.
            data.setTaskPhotoList(androidx.activity.n_2.C(photos));
            // The preview loads the local uri, not the uploaded path. The pixel value is 12 dp
            // rounded: at density 2.75, 33.5 becomes 33.
            com.bumptech.glide.b_2.b(host).c(host).l(uri)
                .x(y1.h_2.w(new q1.y_2((int) (host.getResources().getDisplayMetrics().density * 12.0F + 0.5F))))
                .B(((ActivityPublishTaskBinding) host.getBinding()).ivTaskUpload);
            ((ActivityPublishTaskBinding) host.getBinding()).ivImgDelete.setVisibility(0);
        } else {
            String message = baseResponseList.getMessage();
            Context context = MyApplication.instance;
            v3.j_2.b(context);
            // The Toast is reused as in the success-less path of other screens; nothing shows
            // without an application context.
            if (context.getApplicationContext() != null) {
                Toast existing = ToastHolder.toast;
                if (existing == null) {
                    ToastHolder.toast = androidx.core.view.inputmethod.e_2.b(MyApplication.instance, message, 0);
                } else {
                    existing.setText(message);
                }
                Toast toast = ToastHolder.toast;
                v3.j_2.b(toast);
                toast.show();
            }
        }
        return l3.g_2.a;
    }
}

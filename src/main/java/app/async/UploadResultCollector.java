/*
 * Flow collector for TracksMapActivity's photo upload responses. On code 200 it takes the first
 * data entry without its first character, saves that path with the API prefix as the activity's
 * placeholder, and launches an UpdateTrajectoryCoverJob with the bare path on the activity's
 * lifecycle scope. Any other code shows the response message in a toast kept in ToastHolder, which
 * is reused across calls by replacing its text.
 */
package app.async;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.col._3nsl.ServerAddresses;
import com.dorsano.MyApplication;
import com.dorsano.activity.TracksMapActivity;
import com.dorsano.entity.BaseResponseList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import app.toast.ToastHolder;

public final class UploadResultCollector<T> implements FlowCollector {
    public final TracksMapActivity activity;

    public UploadResultCollector(TracksMapActivity tracksMapActivity) {
        activity = tracksMapActivity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Each emitted value is cast to BaseResponseList; any other type throws
        // ClassCastException.
        BaseResponseList baseResponseList = (BaseResponseList) value;
        Context context;
        Toast toast;
        if (baseResponseList.getCode() == 200) {
            TracksMapActivity tracksMapActivity = activity;
            Log.e(tracksMapActivity.tag, "postPhoto: " + baseResponseList);
            // substring(1) drops the first character, so "/img/a.jpg" becomes "img/a.jpg". An
            // empty data list throws IndexOutOfBoundsException, and an empty first entry throws
            // StringIndexOutOfBoundsException.
            String substring = ((String) baseResponseList.getData().get(0)).substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            StringBuilder sb = new StringBuilder();
            sb.append(ServerAddresses.api);
            sb.append(substring);
            // Only the stored placeholder gets the ServerAddresses.api prefix; the job receives the bare path.
            tracksMapActivity.placeholder = sb.toString();
            // The job is not awaited, so emit returns before the cover update finishes.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(tracksMapActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateTrajectoryCoverJob(substring, tracksMapActivity, null));
        } else {
            String message = baseResponseList.getMessage();
            context = MyApplication.instance;
            // MyApplication.instance must be set, or this check throws before any toast is shown.
            Intrinsics.checkNotNull(context);
            if (context.getApplicationContext() != null) {
                Toast current = ToastHolder.toast;
                // The first message creates the shared toast; later ones only change its text, so
                // messages replace each other instead of queuing.
                if (current == null) {
                    context = MyApplication.instance;
                    int duration = Toast.LENGTH_SHORT;
                    ToastHolder.toast = Toast.makeText(context, message, duration);
                } else {
                    current.setText(message);
                }
                toast = ToastHolder.toast;
                Intrinsics.checkNotNull(toast);
                toast.show();
            }
        }
        // emit returns Unit straight away and never suspends.
        return Unit.INSTANCE;
    }
}

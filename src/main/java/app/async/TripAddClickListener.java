/*
 * Handles clicks on the trip add screen, and the action code picks the behaviour. One action
 * starts loading trip types in the background, one opens a time picker and one starts a result
 * launcher for a new description. The save action checks that the title is not empty, writes it
 * into the trip and returns the trip and its position to the caller through setResult. The
 * activity's launchers must be set before a click that needs them arrives.
 */
package app.async;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.dorsano.MyApplication;
import com.dorsano.activity.TripAddActivity;
import com.dorsano.databinding.ActivityTripAddBinding;

import app.toast.ToastHolder;

/**
 * Click listener for TripAddActivity.
 * The action code selects which handler runs.
 */
public final class TripAddClickListener implements View.OnClickListener {
    /** Action code identifying which behavior to execute. */
    public final int action;
    /** Host activity reference for operations. */
    public final TripAddActivity host;

    /**
     * Constructor with action code parameter.
     *
     * @param host host activity
     * @param action action code
     */
    public TripAddClickListener(TripAddActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            // Hands a new TripTypeLoader bound to this activity to BuildersKt.launch;
            // nothing is loaded on the click thread itself.
            case 0: {
                TripAddActivity activity = host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TripTypeLoader(activity, null));
                return;
            }
            case 1: {
                TripAddActivity activity = host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Mode 3 of the activity's time picker; TripAddOptionClickListener passes 1 and
                // TripAddTrajectoryClickListener passes 2.
                activity.showTimePicker(3);
                return;
            }
            case 2: {
                TripAddActivity activity = host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only a title of length 0 is rejected, so a title made only of spaces is saved.
                if (((ActivityTripAddBinding) activity.getBinding()).edtTitle.getText().toString().length() == 0) {
                    Context context = MyApplication.instance;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(context);
                    if (context.getApplicationContext() != null) {
                        // One Toast is kept in ToastHolder and reused: it is created on first use
                        // and only gets new text after that, so quick repeated clicks do not stack
                        // toasts. The duration 0 is Toast.LENGTH_SHORT.
                        Toast existing = ToastHolder.toast;
                        if (existing == null) {
                            ToastHolder.toast = Toast.makeText(MyApplication.instance, "活动标题不能为空", 0);
                        } else {
                            existing.setText("活动标题不能为空");
                        }
                        Toast toast = ToastHolder.toast;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(toast);
                        toast.show();
                    }
                } else {
                    String str = activity.tag;
                    Log.e(str, "initListeners-tvSave: " + activity.trip);
                    // The edited title is stored on the trip before the trip is put into the
                    // intent, so the caller receives the current title.
                    activity.trip.setTripTitle(((ActivityTripAddBinding) activity.getBinding()).edtTitle.getText().toString());
                    activity.getIntent().putExtra("trip", activity.trip);
                    activity.getIntent().putExtra("position", activity.position);
                    Log.e(str, "initListeners-传回来的: " + activity.position);
                    // The activity's own intent carries the trip and position back to the caller.
                    activity.setResult(Activity.RESULT_OK, activity.getIntent());
                    activity.finish();
                }
                return;
            }
            default: {
                TripAddActivity activity = host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Points currentIndex one past the last existing description; with two
                // descriptions present it becomes 2.
                activity.currentIndex = activity.trip.getTripDescribeList().size();
                ActivityResultLauncher<String> launcher = activity.stringResultLauncher;
                // A null launcher means the activity has not assigned it yet. The Kotlin helper
                // then throws an uninitialized property error naming launcherDescribe, and the
                // throw that follows is never reached.
                if (launcher != null) {
                    launcher.launch("");
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("launcherDescribe");
                    throw null;
                }
            }
        }
    }
}

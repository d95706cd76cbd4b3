/*
 * Handles dialog button clicks for two screens, choosing the screen by which constructor built the
 * listener. The task-detail form runs one action picked by the stored step: it opens the
 * cover-publishing screen or launches a coroutine in the activity's lifecycle scope. The notice
 * form always launches a confirmation request for its stored number. The button index Android
 * passes to onClick is never read, so every button that shares this listener does the same thing.
 */
package app.async;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.dorsano.activity.ActivityDetailActivity;
import com.dorsano.activity.NoticeActivity;
import com.dorsano.activity.PublishTitleCoverActivity;

import app.ui.BaseBindingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DetailDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the task-detail branch and 1 selects the notice branch; only the constructors set
     * it.
     */
    public final int variant;
    /**
     * Action code on the detail screen, or the number handed to ConfirmMessageRequest on the
     * notice screen.
     */
    public final int step;
    /**
     * Held as the base type and cast back in onClick; the variant decides which cast is made.
     */
    public final BaseBindingActivity target;

    public DetailDialogClickListener(int i, ActivityDetailActivity activityDetailActivity) {
        this.variant = 0;
        this.step = i;
        this.target = activityDetailActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.variant;
        int i3 = this.step;
        BaseBindingActivity baseBindingActivity = this.target;
        switch (i2) {
            case 0:
                ActivityDetailActivity activityDetailActivity = (ActivityDetailActivity) baseBindingActivity;
                Intrinsics.checkNotNullParameter(activityDetailActivity, "this$0");
                // Step 2 opens the cover screen; 3 to 5 share one updater that is given the step;
                // 6 and 7 each have their own coroutine; any other step does nothing.
                switch (i3) {
                    case 2:
                        Intent intent = new Intent(activityDetailActivity, (Class<?>) PublishTitleCoverActivity.class);
                        // Forwards the detail screen's taskId so the cover screen works on the
                        // same task.
                        intent.putExtra("taskId", activityDetailActivity.taskId);
                        activityDetailActivity.startActivity(intent);
                        break;
                    case 3:
                    case 4:
                    case 5:
                        // Coroutines started in the lifecycle scope are cancelled when the
                        // activity is destroyed, so a request still running at that point does not
                        // finish.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activityDetailActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TaskStateUpdater2(i3, activityDetailActivity, null));
                        break;
                    case 6:
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activityDetailActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ExitTaskSender(activityDetailActivity, null));
                        break;
                    case 7:
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activityDetailActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteTaskInfoCoroutine(activityDetailActivity, null));
                        break;
                }
                break;
            default:
                // Reached only for variant 1, which the second constructor sets, so the cast to
                // NoticeActivity matches what was stored.
                NoticeActivity noticeActivity = (NoticeActivity) baseBindingActivity;
                Intrinsics.checkNotNullParameter(noticeActivity, "this$0");
                Log.e(noticeActivity.tag, "showInviteDialog:已接受邀请 ");
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(noticeActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConfirmMessageRequest(noticeActivity, i3, null));
                break;
        }
    }

    public DetailDialogClickListener(NoticeActivity noticeActivity, int i) {
        this.variant = 1;
        this.target = noticeActivity;
        this.step = i;
    }
}

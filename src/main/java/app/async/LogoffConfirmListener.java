/*
 * Launches the account logoff request once the user confirms the dialog. It captures the
 * verification code when the listener is created.
 */
package app.async;

import android.content.DialogInterface;

import com.dorsano.activity.LogoffVerCodeActivity;

/** Dialog listener for LogoffVerCodeActivity logoff confirmation. */
public final class LogoffConfirmListener implements DialogInterface.OnClickListener {
    public final LogoffVerCodeActivity activity;
    public final String verCode;

    public LogoffConfirmListener(LogoffVerCodeActivity activity, String verCode) {
        this.activity = activity;
        this.verCode = verCode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verCode, "$verCode");
        // LogoffRequest runs in the activity's lifecycle scope and gets the captured code, so text
        // edited after the dialog opened has no effect.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogoffRequest(verCode, activity, null));
    }
}

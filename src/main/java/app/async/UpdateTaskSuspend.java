/*
 * Suspend lambda tied to UpdateTaskActivity whose body launches a TaskUpdateRequest on the
 * activity's lifecycle scope and returns without waiting for it. invoke makes a fresh instance
 * through create, carrying over the same activity, and runs it. The argument passed to invoke is
 * never used.
 */
package app.async;

import com.dorsano.activity.UpdateTaskActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.dorsano.activity.UpdateTaskActivity$initListeners$1$1", f = "UpdateTaskActivity.kt", l = {}, m = "invokeSuspend")
public final class UpdateTaskSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpdateTaskActivity activity;

    public UpdateTaskSuspend(UpdateTaskActivity updateTaskActivity, Continuation<? super UpdateTaskSuspend> continuation) {
        super(2, (Continuation) continuation);
        activity = updateTaskActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TaskUpdateRequest updateTaskRequest;
        // If the value this resumes with carries a failure, it is rethrown before the update is
        // started.
        kotlin.ResultKt.throwOnFailure(obj);
        UpdateTaskActivity updateTaskActivity = activity;
        // getClass serves as a null check on the activity before it is used.
        updateTaskActivity.getClass();
        updateTaskRequest = new TaskUpdateRequest(updateTaskActivity, null);
        // The update runs as a separate launch, so this lambda returns Unit at once and finishes
        // before the request does; the request is cancelled with the activity's lifecycle.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(updateTaskActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, updateTaskRequest);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // obj is dropped; only the activity and the continuation carry over to the new instance.
        return (Continuation<Unit>) (Continuation) new UpdateTaskSuspend(activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UpdateTaskSuspend) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

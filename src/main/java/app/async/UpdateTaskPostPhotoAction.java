/*
 * Progress step of the task photo upload. Each call is given an rxhttp Progress value and a
 * continuation, builds a fresh instance holding that value through create, and runs it at once.
 * Nothing is read from the progress, so the step only checks the value and returns Unit.
 */
package app.async;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import rxhttp.wrapper.entity.Progress;

@DebugMetadata(c = "com.dorsano.activity.UpdateTaskActivity$postPhoto$2", f = "UpdateTaskActivity.kt", l = {}, m = "invokeSuspend")
public final class UpdateTaskPostPhotoAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public UpdateTaskPostPhotoAction(Continuation<? super UpdateTaskPostPhotoAction> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        UpdateTaskPostPhotoAction updateTaskPostPhotoAction = new UpdateTaskPostPhotoAction((Continuation) continuation);
        updateTaskPostPhotoAction.value = obj;
        return (Continuation<Unit>) (Continuation) updateTaskPostPhotoAction;
    }

    // The first argument is cast to Progress before create runs, so a value of any other type
    // fails here with ClassCastException.
    @Override
    public final Object invoke(Object postPhotoValue, Object continuation) {
        return ((UpdateTaskPostPhotoAction) (Object) create((Progress) postPhotoValue, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Apart from ResultKt.throwOnFailure, the only effect is the cast. A value that is not a PostPhotoValue throws
    // ClassCastException, and null throws NullPointerException.
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((Progress) this.value).getClass();
        return Unit.INSTANCE;
    }
}

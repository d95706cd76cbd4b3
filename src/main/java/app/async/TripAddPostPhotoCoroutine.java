package app.async;

import continuation.Continuation;
import coroutine.CoroutineMetadata;
import coroutine.SuspendBlock;
import functions.Function2;
import result.VoidResult;
import scopes.TaskScope;

/**
 * Suspend body for the second postPhoto step of TripAddActivity. It does no work: it passes the
 * resume value to n_2.I and completes with VoidResult.
 */
@CoroutineMetadata(c = "com.dorsano.activity.TripAddActivity$postPhoto$2", f = "TripAddActivity.kt", l = {}, m = "invokeSuspend")
public final class TripAddPostPhotoCoroutine extends SuspendBlock implements Function2 {
    public Object scope;

    public TripAddPostPhotoCoroutine(Continuation<? super TripAddPostPhotoCoroutine> continuation) {
        // Arity 2: the scope and the continuation.
        super(2, (Continuation) continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object completion) {
        // Each invoke builds a fresh instance, so the stored scope is never shared between runs.
        return ((TripAddPostPhotoCoroutine) (Object) create((TaskScope) obj, (Continuation) completion)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override // coroutine.SuspendBlock
    public final Continuation<VoidResult> create(Object obj, Continuation<?> continuation) {
        TripAddPostPhotoCoroutine tripAddPostPhotoCoroutine = new TripAddPostPhotoCoroutine((Continuation) continuation);
        tripAddPostPhotoCoroutine.scope = obj;
        return (Continuation<VoidResult>) (Continuation) tripAddPostPhotoCoroutine;
    }

    @Override // coroutine.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        androidx.activity.n_2.I(obj);
        TaskScope taskScope = (TaskScope) this.scope;
        return VoidResult.INSTANCE;
    }
}

/*
 * One-shot suspend function of two arguments: invoke makes a new instance per call through create,
 * stores the first argument as a Progress in scope, and runs the body at once with Unit as the
 * resume value, returning Unit.
 */
package app.async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import rxhttp.wrapper.entity.Progress;

/**
 * Suspend body for the second postPhoto step of TripAddActivity. It does no work: it passes the
 * resume value to ResultKt.throwOnFailure and completes with Unit.
 */
@DebugMetadata(c = "com.dorsano.activity.TripAddActivity$postPhoto$2", f = "TripAddActivity.kt", l = {}, m = "invokeSuspend")
public final class TripAddPostPhotoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public TripAddPostPhotoCoroutine(Continuation<? super TripAddPostPhotoCoroutine> continuation) {
        // Arity 2 matches Function2: the progress value and the completion continuation.
        super(2, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        // The first argument is cast to Progress before create runs, so any other type throws
        // ClassCastException here.
        return ((TripAddPostPhotoCoroutine) (Object) create((Progress) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        TripAddPostPhotoCoroutine tripAddPostPhotoCoroutine = new TripAddPostPhotoCoroutine((Continuation) continuation);
        tripAddPostPhotoCoroutine.scope = obj;
        // The continuation passed in becomes the completion of the new instance; the instance that
        // create was called on is not reused.
        return (Continuation<Unit>) (Continuation) tripAddPostPhotoCoroutine;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Progress taskScope = (Progress) this.scope;
        return Unit.INSTANCE;
    }
}

/*
 * Suspend function of three arguments used as an error step: invoke makes a fresh instance per
 * call, keeps the Throwable in error and runs the body at once with Unit, returning Unit.
 */
package app.async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Error step of TripAddActivity.postPhoto. It receives the flow's emitter and the thrown error,
 * and passes the error to RequestErrors.log.
 */
@DebugMetadata(c = "com.dorsano.activity.TripAddActivity$postPhoto$3", f = "TripAddActivity.kt", l = {}, m = "invokeSuspend")
public final class TripAddPostPhotoErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;

    public TripAddPostPhotoErrorHandler(Continuation<? super TripAddPostPhotoErrorHandler> continuation) {
        // Arity 3 matches Function3: emitter, error and completion continuation.
        super(3, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object throwable, Object completion) {
        FlowCollector flowEmitter = (FlowCollector) obj;
        Throwable th = (Throwable) throwable;
        Continuation continuation = (Continuation) completion;
        // invoke builds the instance directly from the completion and the error, without going
        // through create.
        TripAddPostPhotoErrorHandler tripAddPostPhotoErrorHandler = new TripAddPostPhotoErrorHandler(continuation);
        tripAddPostPhotoErrorHandler.error = th;
        return tripAddPostPhotoErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Logging is the only handling; because the body returns Unit rather than throwing, the
        // error does not propagate out of this step.
        com.amap.api.col._3nsl.RequestErrors.log(this.error);
        return Unit.INSTANCE;
    }
}

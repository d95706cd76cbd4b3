package app.async;

import continuation.Continuation;
import coroutine.CoroutineMetadata;
import coroutine.SuspendBlock;
import flowimpl.FlowEmitter;
import functions.Function3;
import result.VoidResult;

/**
 * Error step of TripAddActivity.postPhoto. It receives the flow's emitter and the thrown error,
 * and passes the error to j6.i.
 */
@CoroutineMetadata(c = "com.dorsano.activity.TripAddActivity$postPhoto$3", f = "TripAddActivity.kt", l = {}, m = "invokeSuspend")
public final class TripAddPostPhotoErrorHandler extends SuspendBlock implements Function3 {
    public Throwable error;

    public TripAddPostPhotoErrorHandler(Continuation<? super TripAddPostPhotoErrorHandler> continuation) {
        // Arity 3: the emitter, the throwable and the continuation.
        super(3, (Continuation) continuation);
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object throwable, Object completion) {
        FlowEmitter flowEmitter = (FlowEmitter) obj;
        Throwable th = (Throwable) throwable;
        Continuation continuation = (Continuation) completion;
        TripAddPostPhotoErrorHandler tripAddPostPhotoErrorHandler = new TripAddPostPhotoErrorHandler(continuation);
        tripAddPostPhotoErrorHandler.error = th;
        // Runs at once on a new instance. Only the error is kept; the emitter is dropped.
        return tripAddPostPhotoErrorHandler.invokeSuspend(VoidResult.INSTANCE);
    }

    @Override // coroutine.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        androidx.activity.n_2.I(obj);
        com.amap.api.col._3nsl.j6.i(this.error);
        return VoidResult.INSTANCE;
    }
}

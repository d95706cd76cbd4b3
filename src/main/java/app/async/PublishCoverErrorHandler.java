/*
 * Logs a failed cover upload through RequestErrors.log in one of two ways. A flow can call it as a
 * Function3 step with a collector, a throwable and a continuation, or an instance built from a
 * throwable can be logged directly through handle().
 */
package app.async;

import kotlin.ResultKt;

import com.amap.api.col._3nsl.RequestErrors;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Error step of the cover upload. It takes a collector, a throwable and a continuation, and passes
 * only the throwable on to RequestErrors.log.
 */
@DebugMetadata(c = "com.dorsano.activity.PublishTitleCoverActivity$postPhoto$3", f = "PublishTitleCoverActivity.kt", l = {}, m = "invokeSuspend")
public final class PublishCoverErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;

    public PublishCoverErrorHandler(Continuation<? super PublishCoverErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    // Takes no continuation, so it is meant for handle() rather than the flow path.
    public PublishCoverErrorHandler(Throwable error) {
        super(3, null);
        this.error = error;
    }

    public final void handle() {
        RequestErrors.log(this.error);
    }

    @Override
    public final Object invoke(Object collector, Object th, Object continuation) {
        // Each call makes a fresh instance that holds the continuation and the throwable, and runs
        // it at once. Nothing suspends, so the call returns Unit.INSTANCE.
        PublishCoverErrorHandler publishCoverErrorHandler = new PublishCoverErrorHandler((Continuation) continuation);
        publishCoverErrorHandler.error = (Throwable) th;
        return publishCoverErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke passes Unit here, so this check does not throw on that path.
        ResultKt.throwOnFailure(obj);
        RequestErrors.log(this.error);
        return Unit.INSTANCE;
    }
}

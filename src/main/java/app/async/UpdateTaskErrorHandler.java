/*
 * Error step for the task photo upload flow, called with a collector, a throwable and a
 * continuation. It logs the throwable through RequestErrors.log and returns Unit without
 * rethrowing it.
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
 * Error step of the task photo upload. Of the collector, throwable and continuation it receives,
 * only the throwable is passed on to RequestErrors.log.
 */
@DebugMetadata(c = "com.dorsano.activity.UpdateTaskActivity$postPhoto$3", f = "UpdateTaskActivity.kt", l = {}, m = "invokeSuspend")
public final class UpdateTaskErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;

    public UpdateTaskErrorHandler(Continuation<? super UpdateTaskErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object th, Object continuation) {
        // Each call builds a new instance that carries the continuation and the throwable, and
        // runs it straight away. invokeSuspend receives Unit, so throwOnFailure does not throw on
        // this path.
        UpdateTaskErrorHandler updateTaskErrorHandler = new UpdateTaskErrorHandler((Continuation) continuation);
        updateTaskErrorHandler.error = (Throwable) th;
        return updateTaskErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RequestErrors.log(this.error);
        return Unit.INSTANCE;
    }
}

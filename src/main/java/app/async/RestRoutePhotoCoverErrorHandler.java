/*
 * Three-argument suspend handler for failures in RestRouteShowActivity's photo-cover flow. invoke
 * takes the collector, the error and a continuation, stores the error on a new instance and runs
 * invokeSuspend. invokeSuspend passes the error to RequestErrors.log and returns Unit.
 */
package app.async;

import com.amap.api.col._3nsl.RequestErrors;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.dorsano.activity.RestRouteShowActivity$postPhotoCover$3", f = "RestRouteShowActivity.kt", l = {}, m = "invokeSuspend")
public final class RestRoutePhotoCoverErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public RestRoutePhotoCoverErrorHandler(Continuation<? super RestRoutePhotoCoverErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // throwable is set only by invoke, so invoke has to be the entry point for the logged
        // error to be the real one.
        RequestErrors.log(throwable);
        return Unit.INSTANCE;
    }

    // Holds the error for one failure; each failure gets a fresh instance.
    public Throwable throwable;

    @Override
    public final Object invoke(Object collector, Object error, Object completion) {
        // The error argument is cast to Throwable, and the collector argument is never read.
        Throwable cause = (Throwable) error;
        // Making a new instance per failure keeps each error apart from earlier ones.
        RestRoutePhotoCoverErrorHandler postPhotoCoverErrorHandler = new RestRoutePhotoCoverErrorHandler((Continuation) completion);
        postPhotoCoverErrorHandler.throwable = cause;
        return postPhotoCoverErrorHandler.invokeSuspend(Unit.INSTANCE);
    }
}

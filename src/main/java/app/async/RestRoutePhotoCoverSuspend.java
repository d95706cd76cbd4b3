/*
 * Two-argument suspend lambda in RestRouteShowActivity's photo-cover flow that only checks its
 * argument is present and returns Unit. create makes a new instance that holds the argument in
 * scope, and invoke runs that instance's invokeSuspend straight away. It does no other work and
 * never suspends.
 */
package app.async;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.dorsano.activity.RestRouteShowActivity$postPhotoCover$2", f = "RestRouteShowActivity.kt", l = {}, m = "invokeSuspend")
public final class RestRoutePhotoCoverSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public RestRoutePhotoCoverSuspend(Continuation<? super RestRoutePhotoCoverSuspend> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call goes through create, so every invocation runs on its own instance with its own
        // scope.
        return ((RestRoutePhotoCoverSuspend) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the value this resumes with carries a failure, it is rethrown first.
        kotlin.ResultKt.throwOnFailure(obj);
        // Fails when the lambda argument is missing.
        scope.getClass();
        return Unit.INSTANCE;
    }

    // Only create sets this field, so it is null on an instance made with just the constructor.
    public Object scope;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The argument is attached to the new instance, not to the receiver, which keeps the
        // receiver reusable as a factory.
        RestRoutePhotoCoverSuspend restRoutePhotoCoverSuspend = new RestRoutePhotoCoverSuspend((Continuation) continuation);
        restRoutePhotoCoverSuspend.scope = obj;
        return (Continuation<Unit>) (Continuation) restRoutePhotoCoverSuspend;
    }
}

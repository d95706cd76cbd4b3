/*
 * Suspend lambda for a flow step. create makes a fresh instance and stores its first argument in
 * scope, and invoke creates one and runs it at once. invokeSuspend rethrows a failed result and
 * otherwise completes with Unit.
 */
package app.async;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PostPhotoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a FlowCollector; any other value fails this cast with
        // ClassCastException.
        return ((PostPhotoCoroutine) (Object) this.create((FlowCollector) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);

    }

    public PostPhotoCoroutine(Continuation<? super PostPhotoCoroutine> continuation) {
        super(2, (Continuation)continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        PostPhotoCoroutine coroutine = new PostPhotoCoroutine((Continuation) continuation);
        coroutine.scope = value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);

        FlowCollector collector = (FlowCollector) this.scope;

        return Unit.INSTANCE;
    }

}

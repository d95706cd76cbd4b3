package app.async;

import core.VoidResult;
import coroutines.Continuation;
import flow.FlowCollector;
import functions.Function2;
import suspend.SuspendLambda;

/**
 * Coroutine body that receives a FlowCollector and completes without emitting anything.
 */
public final class PostPhotoCoroutine extends SuspendLambda implements Function2 {
    public Object scope;

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((PostPhotoCoroutine) (Object) this.create((FlowCollector) o, (Continuation) o1)).invokeSuspend(VoidResult.INSTANCE);

    }

    public PostPhotoCoroutine(Continuation<? super PostPhotoCoroutine> continuation) {
        super(2, (Continuation)continuation);
    }

    @Override
    public final Continuation<VoidResult> create(Object value, Continuation<?> continuation) {
        PostPhotoCoroutine coroutine = new PostPhotoCoroutine((Continuation) continuation);
        // create stores the collector in scope for invokeSuspend to read back. Every invoke runs
        // on a fresh instance.
        coroutine.scope = value;
        return (Continuation<VoidResult>) (Continuation) coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        androidx.activity.n_2.I(result);

        FlowCollector collector = (FlowCollector) this.scope;

        return VoidResult.INSTANCE;
    }

}

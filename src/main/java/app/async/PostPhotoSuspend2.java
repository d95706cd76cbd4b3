/*
 * A coroutine body that takes two arguments, declared for the personal data screen's photo post.
 * invoke builds a fresh instance for each call and runs it at once. The body only rethrows a
 * failure passed to it and otherwise returns Unit, so the progress value is received but not used.
 */
package app.async;


import rxhttp.wrapper.entity.Progress;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
    c = "com.dorsano.activity.PersonalDataActivity$postPhoto$2",
    f = "PersonalDataActivity.kt",
    l = {},
    m = "invokeSuspend"
)
public final class PostPhotoSuspend2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public PostPhotoSuspend2(Continuation<? super PostPhotoSuspend2> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Progress, so any other type throws ClassCastException.
        Progress coroutineScope = (Progress)obj;
        Continuation continuation = (Continuation)obj2;
        PostPhotoSuspend2 lambda = new PostPhotoSuspend2(continuation);
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create ignores obj and builds a new instance bound to the given continuation, which is
        // the form the coroutine runtime uses to start the lambda.
        return (Continuation<Unit>) (Continuation) (PostPhotoSuspend2)(new PostPhotoSuspend2((Continuation) continuation));
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}

/*
 * Suspend lambda for a photo-posting step in TracksMapActivity that takes one argument plus a
 * continuation and only checks that the argument is present. invoke builds a fresh instance
 * through create, which stores the argument in scope. It then runs invokeSuspend, which returns
 * Unit without suspending.
 */
package app.async;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.dorsano.activity.TracksMapActivity$postPhoto$2", f = "TracksMapActivity.kt", l = {}, m = "invokeSuspend")
public final class PostPhotoSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // Only create sets this field; an instance made with just the constructor holds null and fails
    // the check in invokeSuspend.
    public Object scope;

    public PostPhotoSuspend(Continuation<? super PostPhotoSuspend> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call gets its own instance, so the scope from one call never carries over into
        // another.
        return ((PostPhotoSuspend) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the value this resumes with carries a failure, it is rethrown before anything else
        // runs.
        kotlin.ResultKt.throwOnFailure(obj);
        // Fails when the lambda argument is missing.
        scope.getClass();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PostPhotoSuspend postPhotoSuspend = new PostPhotoSuspend((Continuation) continuation);
        postPhotoSuspend.scope = obj;
        return (Continuation<Unit>) (Continuation) postPhotoSuspend;
    }
}

/*
 * Kotlin suspend lambda taking three arguments: it ignores the first, treats the second as a
 * Throwable and the third as the continuation, and passes the exception to RequestErrors.log.
 */
package app.async;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.dorsano.activity.PersonalDataActivity$postPhoto$3", f = "PersonalDataActivity.kt", l = {}, m = "invokeSuspend")
public final class PostPhotoErrorHandler2 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable exception;

    public PostPhotoErrorHandler2(Continuation<? super PostPhotoErrorHandler2> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object th, Object obj3) {
        // Each call builds a fresh instance, so the captured exception is never shared between
        // invocations. It then runs the body at once and returns Unit.
        PostPhotoErrorHandler2 postPhotoErrorHandler2 = new PostPhotoErrorHandler2((Continuation) obj3);
        postPhotoErrorHandler2.exception = (Throwable) th;
        return postPhotoErrorHandler2.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This rethrows only for a failed result; invoke passes Unit, so execution goes on to the
        // log call.
        kotlin.ResultKt.throwOnFailure(obj);
        com.amap.api.col._3nsl.RequestErrors.log(this.exception);
        return Unit.INSTANCE;
    }
}

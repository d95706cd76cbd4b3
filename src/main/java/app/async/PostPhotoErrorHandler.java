/*
 * Error handler for the photo upload flow: it receives a Throwable as its second argument and
 * passes it to RequestErrors.log.
 */
package app.async;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.dorsano.activity.PublishTaskActivity$postPhoto$3", f = "PublishTaskActivity.kt", l = {}, m = "invokeSuspend")
public final class PostPhotoErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    // Set by invoke from its second argument; invokeSuspend reads it.
    public Throwable error;

    public PostPhotoErrorHandler(kotlin.coroutines.Continuation<? super PostPhotoErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every call builds a fresh handler bound to the given continuation, so concurrent
        // failures do not share the error field.
        PostPhotoErrorHandler postPhotoErrorHandler = new PostPhotoErrorHandler((kotlin.coroutines.Continuation) obj3);
        // The first and third arguments are not stored; only the Throwable is kept for logging.
        postPhotoErrorHandler.error = (Throwable) obj2;
        return postPhotoErrorHandler.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, so logging runs only on a normal resume.
        kotlin.ResultKt.throwOnFailure(obj);
        com.amap.api.col._3nsl.RequestErrors.log(this.error);
        return kotlin.Unit.INSTANCE;
    }
}

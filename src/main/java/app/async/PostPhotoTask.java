/*
 * Upload progress handler: create stores each Progress value in a new instance and invokeSuspend
 * runs on it at once. Its only work on the value is a getClass call.
 */
package app.async;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.dorsano.activity.PublishTaskActivity$postPhoto$2", f = "PublishTaskActivity.kt", l = {}, m = "invokeSuspend")
public final class PostPhotoTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Holds the Progress passed to create; invokeSuspend casts it back.
    public Object source;

    public PostPhotoTask(kotlin.coroutines.Continuation<? super PostPhotoTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an rxhttp Progress, or the cast throws ClassCastException.
        return ((PostPhotoTask) (Object) create((rxhttp.wrapper.entity.Progress) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        PostPhotoTask postPhotoTask = new PostPhotoTask((kotlin.coroutines.Continuation) continuation);
        postPhotoTask.source = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) postPhotoTask;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ((rxhttp.wrapper.entity.Progress) this.source).getClass();
        return kotlin.Unit.INSTANCE;
    }
}

package app.async;

import androidx.activity.ExtensionHelpers;

import i5.CoroutineScope;
import l3.VoidResult;
import o3.Continuation;
import q3.DebugMetadata;
import q3.SuspendLambda;
import u3.Function2;

@DebugMetadata(
    c = "com.dorsano.activity.PersonalDataActivity$postPhoto$2",
    f = "PersonalDataActivity.kt",
    l = {},
    m = "invokeSuspend"
)
public final class PostPhotoSuspend2 extends SuspendLambda implements Function2 {
    public PostPhotoSuspend2(Continuation<? super PostPhotoSuspend2> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope)obj;
        Continuation continuation = (Continuation)obj2;
        PostPhotoSuspend2 lambda = new PostPhotoSuspend2(continuation);
        return lambda.invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Continuation<VoidResult> create(Object obj, Continuation<?> continuation) {
        // create ignores its first argument and only carries the continuation.
        return (Continuation<VoidResult>) (Continuation) (PostPhotoSuspend2)(new PostPhotoSuspend2((Continuation) continuation));
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ExtensionHelpers.throwOnFailure(obj);
        return VoidResult.INSTANCE;
    }
}

package app.async;

@q3.e_2(c = "com.dorsano.activity.PublishTaskActivity$postPhoto$3", f = "PublishTaskActivity.kt", l = {}, m = "invokeSuspend")
public final class PostPhotoErrorHandler extends q3.i_2 implements u3.q_2 {
    public Throwable error;

    public PostPhotoErrorHandler(o3.d_2<? super PostPhotoErrorHandler> continuation) {
        super(3, (o3.d_2) continuation);
    }

    @Override // u3.q_2
    public final Object f(Object obj, Object obj2, Object obj3) {
        // A new instance per failure; the first argument is ignored, the second must be a
        // Throwable, the third is the continuation.
        PostPhotoErrorHandler postPhotoErrorHandler = new PostPhotoErrorHandler((o3.d_2) obj3);
        postPhotoErrorHandler.error = (Throwable) obj2;
        return postPhotoErrorHandler.p(l3.g_2.a);
    }

    @Override // q3.i_2
    public final Object p(Object obj) {
        androidx.activity.n_2.I(obj);
        com.amap.api.col._3nsl.j6.i(this.error);
        return l3.g_2.a;
    }
}

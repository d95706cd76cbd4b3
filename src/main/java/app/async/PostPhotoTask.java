package app.async;

@q3.e_2(c = "com.dorsano.activity.PublishTaskActivity$postPhoto$2", f = "PublishTaskActivity.kt", l = {}, m = "invokeSuspend")
public final class PostPhotoTask extends q3.i_2 implements u3.p_2 {
    public Object source;

    public PostPhotoTask(o3.d_2<? super PostPhotoTask> continuation) {
        super(2, (o3.d_2) continuation);
    }

    @Override // u3.p_2
    public final Object g(Object obj, Object obj2) {
        return ((PostPhotoTask) (Object) j((i5.f_2) obj, (o3.d_2) obj2)).p(l3.g_2.a);
    }

    @Override // q3.i_2
    public final o3.d_2<l3.g_2> j(Object obj, o3.d_2<?> continuation) {
        // A fresh instance per call, so one emission's source never leaks into another.
        PostPhotoTask postPhotoTask = new PostPhotoTask((o3.d_2) continuation);
        postPhotoTask.source = obj;
        return (o3.d_2<l3.g_2>) (o3.d_2) postPhotoTask;
    }

    @Override // q3.i_2
    public final Object p(Object obj) {
        androidx.activity.n_2.I(obj);
        ((i5.f_2) this.source).getClass();
        return l3.g_2.a;
    }
}

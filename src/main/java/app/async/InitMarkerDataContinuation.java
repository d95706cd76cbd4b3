/*
 * Continuation that lets NaviActivity.initMarkerData suspend and later resume: it keeps the last
 * result and a state word, and invokeSuspend calls initMarkerData again with itself.
 */
package app.async;

import com.dorsano.activity.NaviActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dorsano.activity.NaviActivity", f = "NaviActivity.kt", l = 126, m = "initMarkerData")
public final class InitMarkerDataContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final NaviActivity activity;

    public InitMarkerDataContinuation(NaviActivity naviActivity, Continuation<? super InitMarkerDataContinuation> continuation) {
        super((Continuation) continuation);
        this.activity = naviActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as the resumption of this continuation rather than
        // a fresh call.
        this.state |= 0x80000000;
        return this.activity.initMarkerData(null, this);
    }
}

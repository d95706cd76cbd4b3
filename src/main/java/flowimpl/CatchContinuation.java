/*
 * Holds the suspended state of catchImpl between resumptions: the collector reference, the last
 * result and the state label.
 */
package flowimpl;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.internal.Ref.ObjectRef;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ErrorsKt", f = "Errors.kt", l = 156, m = "catchImpl")
public final class CatchContinuation<T> extends ContinuationImpl {
    public ObjectRef collector;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the state machine as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters catchImpl with this object as its continuation; the other arguments are null
        // because on resumption the state is carried in this object's fields.
        return FlowKt.catchImpl(null, null, this);
    }

    protected CatchContinuation(Continuation<Object> completion) {
        super(completion);
    }
}

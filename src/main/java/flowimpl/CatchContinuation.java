package flowimpl;

import com.amap.api.col._3nsl.b1_2;

import q3.ContinuationImpl;
import q3.DebugMetadata;

import v3.r_2;

/**
 * continuation for the catch implementation; the collector and result survive the suspension so it
 * can resume
 */
@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ErrorsKt", f = "Errors.kt", l = 156, m = "catchImpl")
public final class CatchContinuation<T> extends ContinuationImpl {
    public r_2 collector;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the state machine as being resumed
        this.label |= Integer.MIN_VALUE;
        return b1_2.u(null, null, this);
    }

    protected CatchContinuation() {
        super(null);
    }
}

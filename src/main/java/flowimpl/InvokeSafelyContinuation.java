package flowimpl;

import com.amap.api.col._3nsl.j6;

import q3.ContinuationImpl;
import q3.DebugMetadata;

/**
 * keeps the caught exception and the resume result alive while the safe invocation is suspended
 */
@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__EmittersKt", f = "Emitters.kt", l = 216, m = "invokeSafely$FlowKt__EmittersKt")
public final class InvokeSafelyContinuation<T> extends ContinuationImpl {
    public Throwable exception;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the state machine as being resumed
        this.label |= Integer.MIN_VALUE;
        return j6.b(null, null, null, this);
    }

    protected InvokeSafelyContinuation() {
        super(null);
    }
}

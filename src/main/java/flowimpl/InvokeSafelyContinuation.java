package flowimpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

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
        // invokeSafely is private to kotlinx: its step after the action is done here
        try {
            kotlin.ResultKt.throwOnFailure(result);
        } catch (Throwable e) {
            if (this.exception != null && this.exception != e) e.addSuppressed(this.exception);
            throw e;
        }
        return kotlin.Unit.INSTANCE;
    }

    protected InvokeSafelyContinuation(Continuation<Object> completion) {
        super(completion);
    }
}

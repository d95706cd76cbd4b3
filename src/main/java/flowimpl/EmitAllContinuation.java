/*
 * Keeps the state of emitAll while it is suspended in its loop over a receive channel: the target
 * emitter, the channel, its iterator, the consumeAll flag, the last result and the label.
 * invokeSuspend stores the resumed value and re-enters emitAll with this object.
 */
package flowimpl;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ChannelsKt", f = "Channels.kt", l = {36, 37}, m = "emitAllImpl$FlowKt__ChannelsKt")
public final class EmitAllContinuation<T> extends ContinuationImpl {
    public FlowEmitter collector;
    public ReceiveChannel channel;
    public ChannelIterator iterator;
    public boolean consumeAll;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the state machine as being resumed
        this.label |= Integer.MIN_VALUE;
        // The casts select the emitAll overload that takes a collector and a receive channel; both
        // are null because on resumption the state lives in these fields.
        return FlowKt.emitAll((kotlinx.coroutines.flow.FlowCollector) null, (ReceiveChannel) null, this);
    }

    protected EmitAllContinuation(Continuation<Object> completion) {
        super(completion);
    }
}

package flowimpl;

import com.amap.api.col._3nsl.s6;

import f4.ChannelIterator;
import f4.ReceiveChannel;

import q3.ContinuationImpl;
import q3.DebugMetadata;

/**
 * holds the locals of the channel-draining emit loop so they survive each suspension between
 * receiving and emitting
 */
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
        return s6.g(null, null, false, this);
    }

    protected EmitAllContinuation() {
        super(null);
    }
}

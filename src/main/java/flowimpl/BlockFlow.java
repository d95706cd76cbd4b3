/*
 * Wraps a suspending producer block as a channel-backed flow, whose values pass through a channel
 * that ChannelFlow sets up from the given context, capacity and overflow policy. When those
 * settings are fused, create rebuilds the flow around the same block, and collectTo runs the block
 * against the producer scope.
 */
package flowimpl;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;

import kotlinx.coroutines.flow.internal.ChannelFlow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class BlockFlow<T> extends ChannelFlow<T> {
    public final Function2<ProducerScope<? super T>, Continuation<? super Unit>, Object> block;

    public BlockFlow(Function2<? super ProducerScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> function2, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(coroutineContext, i, bufferOverflow);
        this.block = (Function2<ProducerScope<? super T>, Continuation<? super Unit>, Object>) (Function2) function2;
    }

    @Override
    public final ChannelFlow<T> create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Fusion keeps the block and swaps only the channel settings.
        return new BlockFlow<>(this.block, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object collectTo(ProducerScope<? super T> scope, Continuation<? super Unit> continuation) {
        Object invokeSuspend = this.block.invoke(scope, continuation);
        // The suspended marker must be passed up unchanged so the caller suspends too; any other
        // return means the block finished, and that maps to Unit.
        return invokeSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? invokeSuspend : Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}

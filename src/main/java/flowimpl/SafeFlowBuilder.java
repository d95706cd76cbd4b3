/*
 * Turns a suspending block into a flow: each collection invokes the same block anew against the
 * collector bridge passed in by AbstractFlow. The block's return value is folded into the
 * suspended marker or Unit.
 */
package flowimpl;

import kotlinx.coroutines.flow.AbstractFlow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class SafeFlowBuilder<T> extends AbstractFlow<T> {
    public final Function2<kotlinx.coroutines.flow.FlowCollector<? super T>, Continuation<? super Unit>, Object> block;

    public SafeFlowBuilder(Function2<? super kotlinx.coroutines.flow.FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> function2) {
        this.block = (Function2<kotlinx.coroutines.flow.FlowCollector<? super T>, Continuation<? super Unit>, Object>) (Function2) function2;
    }

    @Override
    public final Object collectSafely(kotlinx.coroutines.flow.FlowCollector collectorBridge, Continuation continuation) {
        Object objInvokeSuspend = ((Function2) this.block).invoke(collectorBridge, continuation);
        // A suspended result is returned as is so that the collector suspends; any finished result
        // becomes Unit.
        return objInvokeSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? objInvokeSuspend : Unit.INSTANCE;
    }
}

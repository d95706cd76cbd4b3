package flowimpl;

import l3.Unit;

import o3.Continuation;

/**
 * receives a downstream emitter and drives values into it
 */
public interface FlowCollector<T> {
    Object collect(FlowEmitter<? super T> flowEmitter, Continuation<? super Unit> continuation);
}

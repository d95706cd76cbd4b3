/*
 * A suspending source that pushes its values into the given emitter.
 */
package flowimpl;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface FlowCollector<T> {
    Object collect(FlowEmitter<? super T> flowEmitter, Continuation<? super Unit> continuation);
}

/*
 * A suspending sink that receives one value per emit call.
 */
package flowimpl;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface FlowEmitter<T> {
    Object emit(T t, Continuation<? super Unit> continuation);
}

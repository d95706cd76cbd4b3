package flowimpl;

import l3.Unit;

import o3.Continuation;

/**
 * accepts one value at a time and may suspend the caller
 */
public interface FlowEmitter<T> {
    Object emit(T t, Continuation<? super Unit> continuation);
}

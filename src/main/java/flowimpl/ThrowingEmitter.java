/*
 * An emitter that rejects every value by rethrowing the exception it was built with, so any emit
 * fails with that same throwable.
 */
package flowimpl;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ThrowingEmitter implements FlowEmitter<Object> {
    public final Throwable exception;

    public ThrowingEmitter(Throwable th) {
        this.exception = th;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> completion) {
        try {
            throw this.exception;
        } catch (Throwable thrown) {
            // Checked throwables pass through too, because the generic cast in sneakyThrow hides
            // them from the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

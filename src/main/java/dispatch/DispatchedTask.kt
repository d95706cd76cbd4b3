package dispatch

import java.util.concurrent.CancellationException

import i4.DispatchedContinuation
import i4.u_2
import j4.g_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Task that resumes its continuation with the state it takes, unless the job of the context is no longer active.
 */
abstract class DispatchedTask<in T>(
    @JvmField var c: Int
) : g_2() {
    abstract fun b(): Continuation<T>

    abstract fun j(): Any?

    /**
     * Called with the job's cancellation cause when the job is no longer active.
     */
    open fun a(state: Any?, cause: CancellationException) {}

    @Suppress("UNCHECKED_CAST")
    open fun <T> g(state: Any?): T =
        state as T

    /**
     * Null for any state that is not n_2.
     */
    open fun f(state: Any?): Throwable? =
        (state as? n_2)?.a

    /**
     * The context is switched before resuming and restored in the inner finally. taskContext.a()
     * runs in the outer finally even when resuming throws.
     */
    final override fun run() {
        val taskContext = b
        var fatalException: Throwable? = null
        try {
            val delegate = b() as DispatchedContinuation<T>
            val continuation = delegate.e
            val context = continuation.context
            val oldValue = u_2.c(context, delegate.g)
            val undispatchedCompletion: n1_2? =
                if (oldValue !== u_2.a_4) s_2.b(continuation, context, oldValue) else null
            try {
                val state = j()
                // A state carrying an exception skips the job check and resumes with that
                // exception.
                val exception = f(state)
                // only resume modes 1 and 2 look at the job
                val job =
                    if (exception == null && (c == 1 || c == 2)) {
                        continuation.context[v0_2.b_2.a]
                    } else {
                        null
                    }
                // An inactive job overrides the state: a() sees the state, then the continuation
                // resumes with the job's cancellation cause.
                if (job != null && !job.b()) {
                    val cause = job.F()
                    a(state, cause)
                    continuation.resumeWithException(cause)
                } else {
                    if (exception != null) {
                        continuation.resumeWithException(exception)
                    } else {
                        continuation.resume(g(state))
                    }
                }
            } finally {
                // The context is restored unless an undispatched completion exists and g0()
                // returns false.
                if (undispatchedCompletion == null || undispatchedCompletion.g0()) {
                    u_2.a(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            // runCatching keeps a failure here from escaping run; it is reported together with
            // fatalException.
            val result = runCatching { taskContext.a() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception === null && finallyException === null) return
        if (exception !== null && finallyException !== null) {
            // When both fail, the finally failure is kept as suppressed on the first one.
            exception.addSuppressed(finallyException)
        }
        // After the early return at least one is non-null, so cause!! holds.
        val cause = exception ?: finallyException
        val reason = z_2("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause!!
        )
        // The failure is reported through w_2.a with the continuation's context instead of being
        // thrown.
        w_2.a(b().context, reason)
    }
}

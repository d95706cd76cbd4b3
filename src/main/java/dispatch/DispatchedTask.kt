package dispatch

import java.util.concurrent.CancellationException

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Task that resumes its continuation with the state it takes, unless the job of the context is no longer active.
 */
@OptIn(InternalCoroutinesApi::class)
abstract class DispatchedTask<in T>(
    @JvmField var c: Int
) : Runnable {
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
     * Null for any state that is not a failed Result.
     */
    open fun f(state: Any?): Throwable? =
        (state as? Result<*>)?.exceptionOrNull()

    /**
     * Failures while resuming are reported in the outer finally.
     */
    final override fun run() {
        var fatalException: Throwable? = null
        try {
            val continuation = b()
            val context = continuation.context
            try {
                val state = j()
                // A state carrying an exception skips the job check and resumes with that
                // exception.
                val exception = f(state)
                // only resume modes 1 and 2 look at the job
                val job =
                    if (exception == null && (c == 1 || c == 2)) {
                        continuation.context[Job]
                    } else {
                        null
                    }
                // An inactive job overrides the state: a() sees the state, then the continuation
                // resumes with the job's cancellation cause.
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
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
                // Switching the thread context is kotlinx-internal API, so there is none to
                // restore here.
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            // runCatching keeps a failure here from escaping run; it is reported together with
            // fatalException.
            handleFatalException(fatalException, null)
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
        val reason = Error("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause!!
        )
        // The failure is reported through handleCoroutineException with the continuation's context instead of being
        // thrown.
        handleCoroutineException(b().context, reason)
    }
}

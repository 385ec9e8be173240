/*
 * Collects the upstream, then runs the action exactly once: with the thrown exception before
 * rethrowing it, or with null through a checked wrapper after normal completion.
 */
package app.binding.amount

import collectors.CheckedCollector
import kotlin.coroutines.coroutineContext

internal class OnCompletionFlow<T>(
    @JvmField val upstream: Flow<T>,
    @JvmField val action: suspend FlowCollector<T>.(Throwable?) -> Unit
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            PaymentUtilsInternals.invokeWithSuppression(Failure(e), action, e)
            throw e
        }
        val safeCollector = CheckedCollector(collector, coroutineContext)
        try {
            safeCollector.action(null)
        } finally {
            // Runs in finally so the wrapper is released even if the action throws.
            safeCollector.releaseIntercepted()
        }
    }
}

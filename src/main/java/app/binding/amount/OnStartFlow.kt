package app.binding.amount

import collectors.CheckedCollector
import kotlin.coroutines.coroutineContext

internal class OnStartFlow<T>(
    @JvmField val action: suspend FlowCollector<T>.() -> Unit,
    @JvmField val upstream: Flow<T>
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // The action runs on a checked wrapper; the upstream gets the original collector.
        val safeCollector = CheckedCollector(collector, coroutineContext)
        try {
            safeCollector.action()
        } finally {
            safeCollector.releaseIntercepted()
        }
        // The upstream is collected only after the action returns; if the action throws, the
        // upstream is never collected.
        upstream.collect(collector)
    }
}

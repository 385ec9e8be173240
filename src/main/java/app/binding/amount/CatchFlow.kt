package app.binding.amount

/**
 * Collects [upstream] and passes the exception it failed with, if any, to [action].
 */
internal class CatchFlow<T>(
    @JvmField val upstream: Flow<T>,
    @JvmField val action: suspend FlowCollector<T>.(Throwable) -> Unit
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        val exception = AmountBindingAdapter.catchFailure(upstream, collector)
        // The action runs only when catchFailure reports an exception; normal completion skips it.
        if (exception != null) collector.action(exception)
    }
}

package app.zalsavik


/**
 * kind 0 reloads the plates of target (a PlatesViewModel). The library runnables R8 merged in here
 * (kinds 1, 2 and the default) are in MultiTaskRunnableInternals.
 */
class MultiTaskRunnable(val kind: Int, val target: Any) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as PlatesViewModel).loadPlatesAndPayments()
        }
    }
}

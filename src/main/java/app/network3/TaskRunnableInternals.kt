package app.network3

import app.activity.DeferredAction
import app.telemetry.BatchBuffer
import app.telemetry.ThreadPools

/**
 * The branch of TaskRunnable.run that belongs to the Octopus SDK (a type other than 0, 1 or 2: the
 * SDK's BatchBuffer flush queued on the SDK's executor; nothing in the app builds it): moved here
 * verbatim; this file stays out of the build with the SDK.
 */
class TaskRunnableInternals(private val type: Int, private val target: Any) : Runnable {

    override fun run() {
        when (type) {
            else -> {
                // Any type other than 0, 1 or 2 is treated as a BatchBuffer and queued on the
                // shared executor.
                val t = target as BatchBuffer
                ThreadPools.executor.submit(
                    DeferredAction(2, t)
                )
            }
        }
    }
}

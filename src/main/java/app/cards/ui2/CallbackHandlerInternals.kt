package app.cards.ui2

import app.logging3.ResultCallback
import app.telemetry.AppLogger
import app.telemetry.InstallMonitor
import tasks.ApkSignatureListener
import tasks.Task

/**
 * The members of CallbackHandler that belong to the Octopus SDK (its log-upload result, built by
 * app.telemetry.DataSyncTask, and its install monitor's task result): moved here verbatim; this
 * file stays out of the build with the SDK.
 */
class CallbackHandlerInternals(@JvmField val target: Any) :
    ResultCallback,
    ApkSignatureListener {

    override fun onResult(result: Boolean) {
        // as binds tighter than +, so target itself must be a String.
        AppLogger.logDebug("#OLOG01#" + result + " u=" + target as String, null)
    }

    override fun onResultReceived(task: Task) {
        val monitor = target as InstallMonitor
        monitor.ready = true
        // Only a non-null error is stored, so a later success does not clear an earlier error.
        if (task.getError() != null) monitor.lastError = task.getError()
        monitor.tryComplete()
    }
}

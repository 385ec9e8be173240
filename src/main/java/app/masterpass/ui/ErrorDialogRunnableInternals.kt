package app.masterpass.ui

import io.codevo.sealmfa.SealDocument
import io.codevo.sealmfa.SealResult

/**
 * The branch of ErrorDialogRunnable.run that belongs to the Seal MFA SDK (a kind other than 0,
 * built only by io.codevo.sealmfa.SealDocument): moved here verbatim; this file stays out of the
 * build with the SDK.
 */
internal class ErrorDialogRunnableInternals(
    private val subject: Any,
    private val kind: Int,
    private val target: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                // Every kind other than 0 takes this path, so subject must be a SealDocument and
                // target a SealResult.
                SealDocument.notifyFailure(subject as SealDocument, target as SealResult)
            }
        }
    }
}

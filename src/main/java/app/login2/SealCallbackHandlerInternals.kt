package app.login2

import io.codevo.sealmfa.DocumentListener
import io.codevo.sealmfa.SealDocument
import io.codevo.sealmfa.SealError
import io.codevo.sealmfa.SealListener

/**
 * The branch of SealCallbackHandler.onComplete that belongs to the Seal MFA SDK (a kind other than
 * 1: the SDK's document download result, built only by io.codevo.sealmfa.SealDocument): moved here
 * verbatim; this file stays out of the build with the SDK.
 */
class SealCallbackHandlerInternals(val target: Any, val kind: Int, val payload: Any) : SealListener<Any?> {

    override fun onComplete(o: Any?) {
        when (kind) {
            else -> {
                // o must be a non-null SealError here, or the cast throws.
                SealDocument.notifyResult(
                    target as SealDocument,
                    payload as DocumentListener, o as SealError
                )
            }
        }
    }
}

package app.creditcard

import io.codevo.sealmfa.Element
import io.codevo.sealmfa.SealMfaClient
import io.codevo.sealmfa.Visitor

/**
 * The member of CallbackHandler that belongs to the Seal MFA SDK (its result visitor for
 * SealMfaClient.DeferredResult; no app code builds it): moved here verbatim; this file stays out
 * of the build with the SDK.
 */
class CallbackHandlerInternals(@JvmField val kind: Int, @JvmField val target: Any) : Visitor {

    override fun accept(element: Element?) {
        SealMfaClient.attachResult(target as SealMfaClient.DeferredResult, element)
    }
}

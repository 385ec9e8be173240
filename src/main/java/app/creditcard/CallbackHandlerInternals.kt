package app.creditcard

import app.card.viewmodel.CardListCallback
import plate.detail.AddOrUpdateCarPlateFragment
import cards.masterpass.view.AccountManagementFragment
import app.masterpass.model2.MasterPassRemoveCardRequestModel
import io.codevo.sealmfa.Element
import io.codevo.sealmfa.SealMfaClient
import io.codevo.sealmfa.Visitor

/**
 * The member of CallbackHandler that belongs to the Seal MFA SDK (its result visitor for
 * SealMfaClient.DeferredResult; no app code builds it): moved here verbatim; this file stays out
 * of the build with the SDK.
 * Also moved verbatim (s7, Masterpass package cut): onConfirm else (kind 6 and above 7, built
 * nowhere; AccountManagementFragment of another version's Masterpass account screens).
 * Also moved verbatim (s8): onConfirm kind 1 (AddOrUpdateCarPlateFragment; no maker builds kind 1).
 */
class CallbackHandlerInternals(@JvmField val kind: Int, @JvmField val target: Any) : Visitor {

    override fun accept(element: Element?) {
        SealMfaClient.attachResult(target as SealMfaClient.DeferredResult, element)
    }

    fun onConfirm() {
        when (kind) {
            1 -> {
                val handler = target as AddOrUpdateCarPlateFragment
                handler.viewModel.resolveConfirmation(true)
            }
            else -> {
                val handler = target as AccountManagementFragment
                val request = MasterPassRemoveCardRequestModel(handler.sgkNo)
                val viewModel = handler.viewModel
                val h = viewModel.storage.getCardProfileService().removeCard(request)
                viewModel.enqueue2(h, false, CardListCallback(viewModel))
            }
        }
    }
}

/*
 * Turns a card pick into a view model state update by passing the chosen index, the server card
 * and its destination model to SelectedCardUpdater.
 */
package app.companytype

import app.viewmodel3.updateState
import io.codevo.wallet.pay.yapikredipay.models.PaymentBaseCardDTO
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO

class CardSelectionHandler(private val viewModel: CardSelectionViewModel) : (PaymentQRDestinationDTO, PaymentBaseCardDTO, Int) -> Unit {
    override fun invoke(uiModel: PaymentQRDestinationDTO, serverModel: PaymentBaseCardDTO, selectedIndex: Int) {
        // The handler keeps no state of its own, so each call is a single update against the
        // current view model state.
        viewModel.updateState(SelectedCardUpdater(selectedIndex, serverModel, uiModel))
    }
}

/*
 * A State-to-State function that records a card pick. It replaces the server card, its index and
 * the UI model together, so the three always describe the same pick. It leaves cardList unchanged.
 */
package app.companytype

import app.companytype.CardSelectionViewModel.State
import io.codevo.wallet.pay.yapikredipay.models.PaymentBaseCardDTO
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO

class SelectedCardUpdater(
    private val selectedIndex: Int,
    private val selectedCard: PaymentBaseCardDTO,
    private val selectedCardUi: PaymentQRDestinationDTO
) : (State) -> State {

    override fun invoke(current: State): State =
        current.copy(
            selectedCardServerModel = selectedCard,
            selectedCardIndex = selectedIndex,
            selectedCardUIModel = selectedCardUi
        )
}

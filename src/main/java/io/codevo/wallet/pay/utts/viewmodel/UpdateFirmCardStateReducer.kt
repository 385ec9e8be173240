/*
 * Records the chosen card: stores its QR destination, the card's server model and its position in
 * the card list, leaving the rest of the state unchanged; FirmCardResultHandler dispatches it.
 */
package io.codevo.wallet.pay.utts.viewmodel

import io.codevo.wallet.pay.yapikredipay.models.PaymentBaseCardDTO
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO

class UpdateFirmCardStateReducer(
    private val index: Int,
    private val serverModel: PaymentBaseCardDTO,
    private val uiModel: PaymentQRDestinationDTO
) : (DefineFirmViewModel.State) -> DefineFirmViewModel.State {
    override fun invoke(state: DefineFirmViewModel.State): DefineFirmViewModel.State {
        return state.copy(
            qrCodeUiModel = uiModel,
            paymentCreditCardDTO = serverModel,
            cardIndex = index
        )
    }
}

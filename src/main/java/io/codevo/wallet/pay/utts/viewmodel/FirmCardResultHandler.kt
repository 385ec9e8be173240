/*
 * Takes a picked card with its QR destination and list position and dispatches
 * UpdateFirmCardStateReducer, which stores all three in the define-firm state.
 */
package io.codevo.wallet.pay.utts.viewmodel

import io.codevo.wallet.pay.yapikredipay.models.PaymentBaseCardDTO
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO

class FirmCardResultHandler(
    private val viewModel: DefineFirmViewModel
) : (PaymentQRDestinationDTO, PaymentBaseCardDTO, Int) -> Unit {
    override fun invoke(uiModel: PaymentQRDestinationDTO, serverModel: PaymentBaseCardDTO, index: Int) {
        viewModel.dispatch(UpdateFirmCardStateReducer(index, serverModel, uiModel))
    }
}

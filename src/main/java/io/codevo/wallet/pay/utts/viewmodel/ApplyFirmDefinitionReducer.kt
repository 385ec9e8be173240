/*
 * Builds the define-firm screen state from a loaded firm definition: invoking it copies the
 * definition, is205 flag, screen style, card and the initial value and selections passed at
 * construction into the current state. Next is shown only on a Create screen whose is205 flag is
 * false, and info on every Create screen.
 */
package io.codevo.wallet.pay.utts.viewmodel

import app.bootstrap.AppBootstrap
import app.alreza.ScreenStyle
import io.codevo.wallet.pay.yapikredipay.models.PaymentCreditCardDTO
import model4.SelectionItem

class ApplyFirmDefinitionReducer(
    private val firm: DefineFirmViewModel.Intent.LoadFirmDefinition,
    private val creditCard: PaymentCreditCardDTO?,
    private val initialValue: String,
    private val selectedFirm: SelectionItem,
    private val previousFirm: SelectionItem
) : (DefineFirmViewModel.State) -> DefineFirmViewModel.State {
    override fun invoke(state: DefineFirmViewModel.State): DefineFirmViewModel.State {
        val defFirm = firm.firmDefinitionResponseModel
        val map205 = firm.is205
        val prep = firm.screenStyle
        val isNextVisible = map205.not() && prep == ScreenStyle.Create
        val isInfoVisible = prep == ScreenStyle.Create
        // A null card gives a null QR destination instead of a conversion.
        val qrDestination = creditCard?.let { AppBootstrap.toQrDestination(it) }
        return state.copy(
            qrCodeUiModel = qrDestination,
            paymentCreditCardDTO = creditCard,
            is205 = map205,
            isNext = isNextVisible,
            isInfo = isInfoVisible,
            firmDefinitionResponseModel = defFirm,
            screenStyle = prep,
            initialValue = initialValue,
            selectedFirm = selectedFirm,
            lastSelectedFirm = previousFirm
        )
    }
}

/*
 * Drops the chosen QR destination and points the card index back at zero.
 */
package io.codevo.wallet.pay.utts.viewmodel

class ClearFirmTypeReducer(
    private val firm: DefineFirmViewModel.Intent
) : (DefineFirmViewModel.State) -> DefineFirmViewModel.State {
    override fun invoke(state: DefineFirmViewModel.State): DefineFirmViewModel.State {
        // Throws ClassCastException for any intent other than SelectCard.
        firm as DefineFirmViewModel.Intent.SelectCard
        return state.copy(
            qrCodeUiModel = null,
            cardIndex = 0
        )
    }
}

/*
 * Saves the current identityNumber as lastTaxNoValue and sets the mode to TAX_NUMBER;
 * identityNumber itself is kept.
 */
package io.codevo.wallet.pay.utts.viewmodel

object SelectTaxNumberFirmReducer : (DefineFirmViewModel.State) -> DefineFirmViewModel.State {
    override fun invoke(state: DefineFirmViewModel.State): DefineFirmViewModel.State {
        return state.copy(
            lastTaxNoValue = state.identityNumber,
            tcknMode = "TAX_NUMBER"
        )
    }
}

/*
 * Switches to TAX_NUMBER mode and puts the last saved tax number back into identityNumber.
 */
package io.codevo.wallet.pay.utts.viewmodel

object RestoreTaxNumberReducer : (DefineFirmViewModel.State) -> DefineFirmViewModel.State {
    override fun invoke(state: DefineFirmViewModel.State): DefineFirmViewModel.State {
        return state.copy(
            tcknMode = "TAX_NUMBER",
            identityNumber = state.lastTaxNoValue
        )
    }
}

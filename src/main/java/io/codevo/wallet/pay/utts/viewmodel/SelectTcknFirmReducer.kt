/*
 * Saves the current identityNumber as lastTcknValue and sets the mode to TCKN, leaving
 * identityNumber unchanged.
 */
package io.codevo.wallet.pay.utts.viewmodel

object SelectTcknFirmReducer : (DefineFirmViewModel.State) -> DefineFirmViewModel.State {
    override fun invoke(state: DefineFirmViewModel.State): DefineFirmViewModel.State {
        return state.copy(
            lastTcknValue = state.identityNumber,
            tcknMode = "TCKN"
        )
    }
}

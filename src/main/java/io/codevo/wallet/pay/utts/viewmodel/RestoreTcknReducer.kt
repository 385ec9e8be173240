/*
 * Switches to TCKN mode and puts the last saved TCKN value back into identityNumber.
 */
package io.codevo.wallet.pay.utts.viewmodel

object RestoreTcknReducer : (DefineFirmViewModel.State) -> DefineFirmViewModel.State {
    override fun invoke(state: DefineFirmViewModel.State): DefineFirmViewModel.State {
        return state.copy(
            tcknMode = "TCKN",
            identityNumber = state.lastTcknValue
        )
    }
}

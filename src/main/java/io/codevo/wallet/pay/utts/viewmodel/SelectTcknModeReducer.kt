/*
 * Sets the mode to TCKN and shows next, without touching identityNumber or the saved values.
 */
package io.codevo.wallet.pay.utts.viewmodel

object SelectTcknModeReducer : (DefineFirmViewModel.State) -> DefineFirmViewModel.State {
    override fun invoke(state: DefineFirmViewModel.State): DefineFirmViewModel.State {
        return state.copy(
            nextVisible = true,
            tcknMode = "TCKN"
        )
    }
}

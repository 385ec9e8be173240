/*
 * Clears any pending navigation and error modal, sets loadWallet true, isWallet false and
 * clearFirmSelection false, keeping the rest of the state.
 */
package io.codevo.wallet.pay.utts.viewmodel

object ResetFirmStateReducer : (DefineFirmViewModel.State) -> DefineFirmViewModel.State {
    override fun invoke(state: DefineFirmViewModel.State): DefineFirmViewModel.State {
        return state.copy(
            navigationEvent = null,
            errorModal = null,
            loadWallet = true,
            isWallet = false,
            clearFirmSelection = false
        )
    }
}

/*
 * Copies the value of an UpdateIdentityNumber intent into identityNumber.
 */
package io.codevo.wallet.pay.utts.viewmodel

class SetFirmCodeReducer(
    private val firm: DefineFirmViewModel.Intent
) : (DefineFirmViewModel.State) -> DefineFirmViewModel.State {
    /**
     * Any other intent type makes the cast throw ClassCastException.
     */
    override fun invoke(state: DefineFirmViewModel.State): DefineFirmViewModel.State {
        return state.copy(
            identityNumber = (firm as DefineFirmViewModel.Intent.UpdateIdentityNumber).value
        )
    }
}

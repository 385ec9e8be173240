package io.codevo.wallet.pay.utts.viewmodel

/**
 * Holds no state, so one shared instance serves every reducer call.
 */
object ClearPendingStateUpdater : (DefineFirmViewModel.State) -> DefineFirmViewModel.State {

    /**
     * Sets the secret key confirmation error and clears the rapid number error,
     * leaving every other value as it is.
     */
    override fun invoke(current: DefineFirmViewModel.State): DefineFirmViewModel.State = current.copy(
        secretKeyAgainError = true,
        rapidNumberError = false
    )
}

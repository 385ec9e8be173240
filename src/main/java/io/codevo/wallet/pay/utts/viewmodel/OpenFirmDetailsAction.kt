/*
 * When invoked, dispatches RefreshFirmDetailsCoroutine for the intent given at construction to the
 * view model.
 */
package io.codevo.wallet.pay.utts.viewmodel

class OpenFirmDetailsAction(
    private val viewModel: DefineFirmViewModel,
    private val firm: DefineFirmViewModel.Intent
) : () -> Unit {
    override fun invoke() {
        viewModel.dispatch(RefreshFirmDetailsCoroutine(firm))
    }
}

/*
 * Called with true, sends NavigateToConfirm carrying the view model's current confirm screen
 * state; false does nothing.
 */
package io.codevo.wallet.pay.utts.viewmodel

class ConfirmScreenNavigator(
    private val viewModel: DefineFirmViewModel
) : (Boolean) -> Unit {
    override fun invoke(isActive: Boolean) {
        if (isActive) {
            val confirmScreenState = viewModel.state.confirmScreenStateObj
            viewModel.sendEffect(DefineFirmViewModel.Effect.NavigateToConfirm(confirmScreenState))
        }
    }
}

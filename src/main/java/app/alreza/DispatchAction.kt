/*
 * A no-argument callback that sends the Dismiss action to the firm view model.
 */
package app.alreza

import io.codevo.wallet.pay.utts.viewmodel.DefineFirmViewModel

class DispatchAction(private val fragment: DefineFirmFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.dispatch(DefineFirmViewModel.Action.Dismiss)
    }

}

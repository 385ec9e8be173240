/*
 * Turns each text value it receives into an UpdateIdentityNumber intent dispatched to the
 * fragment's view model.
 */
package app.alreza

import io.codevo.wallet.pay.utts.viewmodel.DefineFirmViewModel

class DefineFirmTextCollector(
    private val fragment: DefineFirmFragment
) {

    suspend fun collect(value: CharSequence) {
        fragment.viewModel.dispatch(
            DefineFirmViewModel.Intent.UpdateIdentityNumber(
                value.toString()
            )
        )
    }
}

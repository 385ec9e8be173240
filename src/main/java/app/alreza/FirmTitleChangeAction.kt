/*
 * Suspending text callback that forwards each new firm title, converted to a String, as
 * UpdateFirmTitle.
 */
package app.alreza

import io.codevo.wallet.pay.utts.viewmodel.DefineFirmViewModel

class FirmTitleChangeAction(private val fragment: DefineFirmFragment) : suspend (CharSequence) -> Unit {

    override suspend fun invoke(text: CharSequence) {
        fragment.viewModel.dispatch(DefineFirmViewModel.Intent.UpdateFirmTitle(text.toString()))
    }

}

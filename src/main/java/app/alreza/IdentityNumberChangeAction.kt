/*
 * Suspending text callback that forwards each identity number text, converted to a String, as
 * UpdateIdentityNumber.
 */
package app.alreza

import io.codevo.wallet.pay.utts.viewmodel.DefineFirmViewModel

class IdentityNumberChangeAction(private val fragment: DefineFirmFragment) : suspend (CharSequence) -> Unit {

    override suspend fun invoke(text: CharSequence) {
        fragment.viewModel.dispatch(DefineFirmViewModel.Intent.UpdateIdentityNumber(text.toString()))
    }

}

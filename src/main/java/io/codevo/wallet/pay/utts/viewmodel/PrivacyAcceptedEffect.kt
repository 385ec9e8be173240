/*
 * Callback sending an AdviceReason effect, built from the stored intent, to the view model.
 */
package io.codevo.wallet.pay.utts.viewmodel

class PrivacyAcceptedEffect(
    private val viewModel: DefineFirmViewModel,
    private val consentState: DefineFirmViewModel.Intent
) : () -> Unit {

    override fun invoke() {
        viewModel.sendEffect(AdviceReason(consentState))
    }
}

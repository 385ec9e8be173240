/*
 * Handles the user's answer to the terms of usage prompt by sending effects to the view model for
 * the given intent.
 */
package io.codevo.wallet.pay.utts.viewmodel

class TermsConsentHandler(
    private val viewModel: DefineFirmViewModel,
    private val consentState: DefineFirmViewModel.Intent
) : (Boolean) -> Unit {

    /**
     * On acceptance, shows the terms of usage document;
     * on rejection, sends the declined update.
     */
    override fun invoke(accepted: Boolean) {
        if (accepted) emitAcceptedFlow(viewModel, consentState) else emitDeclinedFlow(viewModel)
    }

    private fun emitAcceptedFlow(viewModel: DefineFirmViewModel, consentState: DefineFirmViewModel.Intent) {
        // This happens in two steps: the document is shown first, empty when no terms document is
        // loaded, and TermsAcceptedCallback is sent only if its onAccepted runs.
        viewModel.sendEffect(
            DefineFirmViewModel.Effect.ShowDocument(
                rawHtml = viewModel.state.termsOfUsageDocumentDTO?.rawText ?: "",
                onAccepted = { viewModel.sendEffect(TermsAcceptedCallback(consentState)) }
            )
        )
    }

    private fun emitDeclinedFlow(viewModel: DefineFirmViewModel) {
        viewModel.sendEffect(TermsDeclinedCallback.termsDeclinedEffect)
    }
}

/*
 * Handles the user's answer to the data sharing consent prompt by sending effects to the view
 * model for the given intent.
 */
package io.codevo.wallet.pay.utts.viewmodel

class DataSharingConsentHandler(
    private val viewModel: DefineFirmViewModel,
    private val consentState: DefineFirmViewModel.Intent
) : (Boolean) -> Unit {

    /**
     * On acceptance, shows the data sharing document;
     * on rejection, sends the declined update.
     */
    override fun invoke(accepted: Boolean) {
        if (accepted) emitAcceptedFlow(viewModel, consentState) else emitDeclinedFlow(viewModel)
    }

    private fun emitAcceptedFlow(viewModel: DefineFirmViewModel, consentState: DefineFirmViewModel.Intent) {
        // This happens in two steps: the document is shown first, empty when no data sharing
        // document is loaded, and CardClickCallback is sent only if its onAccepted runs.
        viewModel.sendEffect(
            DefineFirmViewModel.Effect.ShowDocument(
                rawHtml = viewModel.state.dataSharingDocumentDTO?.rawText ?: "",
                onAccepted = { viewModel.sendEffect(CardClickCallback(consentState)) }
            )
        )
    }

    private fun emitDeclinedFlow(viewModel: DefineFirmViewModel) {
        viewModel.sendEffect(MasterpassCallback.dataSharingDeclinedEffect)
    }
}

package io.codevo.wallet.pay.utts.viewmodel

import io.codevo.wallet.common.bbtdocument.models.GeneratedResponseDTO

/**
 * Fetches generated documents and applies them to the view model state based on document type.
 *
 * Handles approved terms of use and data sharing agreements, then reports whether the request succeeded.
 */
internal class FetchGeneratedDocumentCoroutine(
    private val viewModel: DefineFirmViewModel,
    private val onResult: (Boolean) -> Unit
) {
    /**
     * Runs once per call; success or failure is reported through onResult after the response is
     * handled.
     */
    suspend operator fun invoke() {
        val flow = viewModel.sideEffects.getGeneratedDocument()
        viewModel.collectResult(flow) { result ->
            if (result.isSuccess) {
                val dto: GeneratedResponseDTO? = result.getOrNull()
                // A null documentDTO skips the update and keeps the previous list; no matching
                // documents stores an empty list.
                dto?.documentDTO?.filter { it.type == "UTTS_TERMS_OF_USE_APPROVED" }?.let { filtered ->
                    viewModel.updateState { copy(utttTermsApprovedDocumentList = filtered.toList()) }
                }
                dto?.documentDTO?.filter { it.type == "UTTS_DATA_SHARING_APPROVED" }?.let { filtered ->
                    viewModel.updateState { copy(utttDataSharingApprovedDocumentList = filtered.toList()) }
                }
            }
            // Called on failure as well, so callers must not treat the callback as success.
            onResult(result.isSuccess)
        }
    }
}

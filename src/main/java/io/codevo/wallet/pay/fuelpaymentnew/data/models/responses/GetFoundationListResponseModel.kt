/*
 * Response carrying a foundation list plus kvkk text, both as raw HTML and as a document model.
 */
package io.codevo.wallet.pay.fuelpaymentnew.data.models.responses

import io.codevo.wallet.pay.alrivan.models.response.DigitalEnlightenmentDocumentModel
import model4.VersionedModel

/**
 * kvkkHtml has no default, so every construction must pass it.
 */
data class GetFoundationListResponseModel(
    var foundationDetailsList: List<FoundationModel>? = null,
    val kvkkHtml : String?,
    var kvkkEnlightenmentDocument: DigitalEnlightenmentDocumentModel? = null
) : VersionedModel()

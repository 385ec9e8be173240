/*
 * Requests a generated document for one fixed process type code.
 */
package torrario

import io.codevo.wallet.common.bbtdocument.models.GeneratedRequestDTO

internal class GeneratedDocumentAction(private val repository: UttsRepository) {
    /**
     * The code is constant, so every instance sends the same request.
     */
    private val processType = "VRS_FIRM_ADD"
    suspend operator fun invoke() = repository.serviceManager.getServices()
        .getGeneratedDocument(GeneratedRequestDTO().apply { processTypeCode = processType })
}

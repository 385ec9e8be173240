/*
 * Requests detail for one firm invoice, picked by the index given at construction.
 */
package torrario

import io.codevo.wallet.pay.utts.models.request.FirmInvoiceDetailRequestModel

internal class FirmInvoiceDetailAction(private val invoiceIndex: Int, private val repository: UttsRepository) {
    /**
     * A fresh request model is built per call, with only the selected invoice index set.
     */
    suspend operator fun invoke() = repository.serviceManager.getServices()
        .getFirmInvoiceDetail(FirmInvoiceDetailRequestModel().apply { selectedInvoiceIndex = invoiceIndex }
        )
}

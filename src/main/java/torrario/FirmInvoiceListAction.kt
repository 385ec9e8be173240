/*
 * Requests the firm's invoice list using a request model supplied by the caller at construction.
 */
package torrario

import io.codevo.wallet.pay.utts.models.request.FirmInvoiceListRequestModel

internal class FirmInvoiceListAction(
    private val repository: UttsRepository,
    private val request: FirmInvoiceListRequestModel
) {
    suspend operator fun invoke() = repository.serviceManager.getServices().getFirmInvoiceList(request)
}

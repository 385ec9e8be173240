/*
 * Requests the tax office list using a request model supplied by the caller at construction.
 */
package torrario

import io.codevo.wallet.pay.utts.models.request.TaxOfficeListRequestModel

internal class TaxOfficeListAction(
    private val repository: UttsRepository,
    private val request: TaxOfficeListRequestModel
) {
    suspend operator fun invoke() = repository.serviceManager.getServices().getTaxOfficeList(request)
}

/*
 * Requests transaction history using a request model that the caller builds and passes in at
 * construction.
 */
package torrario

import io.codevo.wallet.pay.utts.models.request.TransactionHistoryRequestModel

internal class TransactionHistoryAction(
    private val repository: UttsRepository,
    private val request: TransactionHistoryRequestModel
) {
    suspend operator fun invoke() = repository.serviceManager.getServices().getTransactionHistory(request)
}

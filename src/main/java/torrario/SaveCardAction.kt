/*
 * Saves a payment card by sending the caller's update request to the repository's services.
 */
package torrario

import io.codevo.wallet.pay.utts.models.request.UpdatePaymentCardRequestModel

internal class SaveCardAction(
    private val repository: UttsRepository,
    private val request: io.codevo.wallet.pay.utts.models.request.UpdatePaymentCardRequestModel,
) {
    /**
     * The request is used as given, without checks or changes.
     */
    suspend operator fun invoke() = repository.serviceManager.getServices().saveCard(request)
}

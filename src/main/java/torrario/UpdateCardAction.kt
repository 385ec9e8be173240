package torrario

import io.codevo.wallet.pay.utts.models.request.UpdatePaymentCardRequestModel

internal class UpdateCardAction(
    private val repository: UttsRepository,
    private val request: UpdatePaymentCardRequestModel,
) {
    /** Replaces the payment card of an existing registration with the card in the request. */
    suspend operator fun invoke() = repository.serviceManager.getServices().updateCard(request)
}

/*
 * Sends the selected card index to the update action over a safe network flow, then asks the
 * screen to close when the call succeeds. Failures are ignored and leave both state and screen as
 * they are.
 */
package app.companytype

import app.network6.NetworkFlows
import torrario.UpdateCardAction
import io.codevo.wallet.pay.utts.models.request.UpdatePaymentCardRequestModel
import io.codevo.wallet.pay.utts.models.response.UpdatePaymentCardResponseModel
import kotlinx.coroutines.flow.FlowCollector

class UpdateCardJob(private val viewModel: CardSelectionViewModel) {
    suspend fun run() {
        // A missing selection is sent as index 0.
        val cardIndex = viewModel.state.let { it as CardSelectionViewModel.State }.selectedCardIndex ?: 0
        NetworkFlows.safeFlow<UpdatePaymentCardResponseModel?> { UpdateCardAction(viewModel.repository, UpdatePaymentCardRequestModel(cardIndex)).invoke() }
            .collect(UpdateCardResultJob(viewModel))
    }

    class UpdateCardResultJob(private val viewModel: CardSelectionViewModel) : FlowCollector<Result<UpdatePaymentCardResponseModel?>> {
        override suspend fun emit(value: Result<UpdatePaymentCardResponseModel?>) {
            // Only success sends DismissEffect; a failed result emits nothing.
            if (value.isSuccess) {
                viewModel.sendEffect(CardSelectionViewModel.CardSelectionEffect.DismissEffect)
            }
        }
    }
}

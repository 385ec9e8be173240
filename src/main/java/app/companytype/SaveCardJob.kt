/*
 * Sends the currently selected card index to the save action over a safe network flow, and asks
 * the screen to close when the call succeeds. The index is read from the state once, before the
 * request starts.
 */
package app.companytype

import app.network6.NetworkFlows
import torrario.SaveCardAction
import io.codevo.wallet.pay.utts.models.request.UpdatePaymentCardRequestModel
import io.codevo.wallet.pay.utts.models.response.UpdatePaymentCardResponseModel
import kotlinx.coroutines.flow.FlowCollector

class SaveCardJob(private val viewModel: CardSelectionViewModel) {
    suspend fun run() {
        // With no selection the request is made for index 0.
        val cardIndex = viewModel.state.let { it as CardSelectionViewModel.State }.selectedCardIndex ?: 0
        NetworkFlows.safeFlow<UpdatePaymentCardResponseModel?> { SaveCardAction(viewModel.repository, UpdatePaymentCardRequestModel(cardIndex)).invoke() }
            .collect(SaveCardResultJob(viewModel))
    }

    class SaveCardResultJob(private val viewModel: CardSelectionViewModel) : FlowCollector<Result<UpdatePaymentCardResponseModel?>> {
        override suspend fun emit(value: Result<UpdatePaymentCardResponseModel?>) {
            // Failed results send no effect, so the screen stays open and the state is unchanged.
            if (value.isSuccess) {
                viewModel.sendEffect(CardSelectionViewModel.CardSelectionEffect.DismissEffect)
            }
        }
    }
}

/*
 * Fetches the user's card list through a safe network flow and writes the result into the card
 * selection state. The collector maps the response cards, picks one automatically when the list
 * has exactly one entry, and replaces the whole state with the new list and selection.
 */
package app.companytype

import app.viewmodel3.updateState
import torrario.CardListAction
import io.codevo.wallet.pay.utts.models.response.CardListResponseModel
import io.codevo.wallet.pay.yapikredipay.models.PaymentCreditCardDTO
import app.network6.NetworkFlows
import kotlinx.coroutines.flow.FlowCollector

class LoadCardListJob(private val viewModel: CardSelectionViewModel) {
    suspend fun run() {
        NetworkFlows.safeFlow<CardListResponseModel?> { CardListAction(viewModel.repository).invoke() }
            .collect(CardListLoadedJob(viewModel))
    }

    class CardListLoadedJob(private val viewModel: CardSelectionViewModel) : FlowCollector<Result<CardListResponseModel?>> {
        override suspend fun emit(value: Result<CardListResponseModel?>) {
            // Failed requests leave the state untouched
            if (value.isSuccess) {
                // A null response or a null card list both give an empty list, so the state is
                // still replaced.
                val cards = value.getOrNull()?.cardList?.let(SaveCardMapper::toCreditCardList) ?: emptyList()
                // Only a single card is preselected; for example three cards or zero cards give a
                // null selection.
                viewModel.updateState(CardListUpdater(cards, if (cards.size == 1) cards.single() else null))
            }
        }

        class CardListUpdater(
            private val cards: List<PaymentCreditCardDTO>,
            private val dto: PaymentCreditCardDTO?
        ): (CardSelectionViewModel.State) -> CardSelectionViewModel.State {
            override fun invoke(state: CardSelectionViewModel.State): CardSelectionViewModel.State {
                val index = dto?.index
                val uiModel = dto?.let(SaveCardMapper::toDestination)
                // A fresh State is built instead of copying, so with no single card the index and
                // destination model become null and any earlier selection is cleared.
                return CardSelectionViewModel.State(cards, dto, index, uiModel)
            }
        }
    }
}

/*
 * Loads the card list as soon as the view model is created, then serves two intents: opening the
 * card picker, and saving or updating the chosen card. Opening sends a PushCardSelection effect
 * that carries the current list and a CardSelectionHandler bound to this view model as the pick
 * callback. Saving is ignored until the list has loaded. It then checks e-commerce authorization
 * for the selected card and either sends ShowEcommerceError or launches the update or save job.
 */
package app.companytype

import androidx.lifecycle.viewModelScope
import app.validation.annotations.ValueAnnotation
import app.viewmodel3.BaseViewModel
import app.viewmodel3.Effect
import app.viewmodel3.Intent2
import app.viewmodel3.State2
import torrario.UttsRepository
import io.codevo.wallet.pay.yapikredipay.models.PaymentBaseCardDTO
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO
import kotlinx.coroutines.launch
import validation4.NotBlank

class CardSelectionViewModel : BaseViewModel<CardSelectionViewModel.State, CardSelectionViewModel.CardSelectionIntent, CardSelectionViewModel.CardSelectionEffect>(CardSelectionViewModel.State()) {

    val repository = UttsRepository()

    sealed interface CardSelectionIntent : Intent2 {
        object OpenCardSelection : CardSelectionIntent

        data class Save(
            val isUserAcceptEcommerceAuthorization: Boolean,
            val forUpdate: Boolean
        ) : CardSelectionIntent
    }

    sealed interface CardSelectionEffect : Effect {
        data class PushCardSelection(
            val cardList: List<PaymentBaseCardDTO>,
            val onSelectedItem: (
                PaymentQRDestinationDTO,
                PaymentBaseCardDTO,
                Int
            ) -> Unit
        ) : CardSelectionEffect

        object DismissEffect : CardSelectionEffect
        object ShowEcommerceError : CardSelectionEffect
    }

    /**
     * The selection UI model is private and read through getSelectedCardUIModel. Its annotations
     * tag it as the "selectedDestinationCard" value for blank-checking.
     */
    data class State(
        val cardList: List<PaymentBaseCardDTO>? = emptyList(),
        val selectedCardServerModel: PaymentBaseCardDTO? = null,
        val selectedCardIndex: Int? = null,
        @NotBlank(messageResId = 2131822818)
        @ValueAnnotation("selectedDestinationCard")
        private val selectedCardUIModel: PaymentQRDestinationDTO? = null
    ) : State2 {
        fun getSelectedCardUIModel(): PaymentQRDestinationDTO? {
            return selectedCardUIModel
        }
    }

    init {
        // The load starts from init, so it runs once for each view model instance, in
        // viewModelScope.
        viewModelScope.launch {
            loadCardList()
        }
    }

    override fun handleIntent(intent: CardSelectionIntent) {
        when (intent) {

            is CardSelectionIntent.OpenCardSelection -> {
                val currentState = state

                val cardSelectionEffect =
                    CardSelectionEffect.PushCardSelection(
                        cardList = currentState.cardList ?: emptyList(),

                        onSelectedItem = CardSelectionHandler(this)
                    )

                sendEffect(cardSelectionEffect)
            }

            is CardSelectionIntent.Save -> {

                // A Save that arrives before the card list or a selection exists is dropped
                // silently.
                if (!isInitialized()) return

                val currentState = state

                // The check fails only when the user has not accepted authorization and the card
                // is not known to have it. With no selected index, index 0 is checked. An
                // out-of-range index gives null, which orFalse turns into false and then "no
                // authorization". For example, index 3 on a two-card list shows the error unless
                // accepted.
                val hasECommerceError =
                    !intent.isUserAcceptEcommerceAuthorization &&
                            currentState.cardList
                                ?.getOrNull(currentState.selectedCardIndex ?: 0)
                                ?.hasECommerceAuthorization()
                                .orFalse()
                                .not()

                if (hasECommerceError) {
                    sendEffect(CardSelectionEffect.ShowEcommerceError)
                } else {
                    // forUpdate picks UpdateCardJob over SaveCardJob. Both run in viewModelScope,
                    // so handleIntent returns before they finish.
                    if (intent.forUpdate) {
                        viewModelScope.launch { updateCard() }
                    } else {
                        viewModelScope.launch { saveCard() }
                    }
                }
            }
        }
    }

    /** The card list has been answered (a failed load leaves the initial empty list). */
    private fun isInitialized(): Boolean = state.selectedCardServerModel != null || !state.cardList.isNullOrEmpty()

    private suspend fun loadCardList() = LoadCardListJob(this).run()

    private suspend fun saveCard() = SaveCardJob(this).run()

    private suspend fun updateCard() = UpdateCardJob(this).run()

    /**
     * Treats a null authorization answer as not authorized.
     */
    private fun Boolean?.orFalse(): Boolean = this ?: false
}

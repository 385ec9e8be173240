/*
 * Builds a CardListViewModel whose cards value is filled from the response given to the factory.
 * Each NorveMex status in the response becomes a CardStateHolder, in list order, and a null status
 * list gives an empty cards list. The requested class is not checked, so the factory always
 * returns a CardListViewModel.
 */
package rensavo;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import norvemex.NorveMex;
import app.cards3.CardListViewModel;
import app.cards3.CardStateHolder;
import app.cards.tokenization.CardTokenizationStatusListResponse;

public final class RensaVoViewModelFactory implements ViewModelProvider.Factory {
    public final CardTokenizationStatusListResponse response;

    public RensaVoViewModelFactory(CardTokenizationStatusListResponse response) {
        this.response = response;
    }

    @Override
    public final ViewModel create(Class cls) {
        CardListViewModel cardListViewModel = new CardListViewModel(0);
        cardListViewModel.cards = new MutableLiveData();
        new MutableLiveData();
        // selectedCardId and visible start without a value; RensaVoFragment observes both.
        cardListViewModel.selectedCardId = new MutableLiveData();
        cardListViewModel.visible = new MutableLiveData();
        ArrayList arrayList = new ArrayList();
        List<NorveMex> cardTokenizationStatusModelList = response.getCardTokenizationStatusModelList();
        if (cardTokenizationStatusModelList != null) {
            for (NorveMex status : cardTokenizationStatusModelList) {
                CardStateHolder cardStateHolder = new CardStateHolder();
                // Fields map as they stand: index to position, image URL to cardAlias, name to
                // cardNumber, token status to isDefault.
                cardStateHolder.position = status.getIndex();
                cardStateHolder.cardAlias = status.getNorveMexImageUrl();
                cardStateHolder.cardNumber = status.getNorveMexName();
                cardStateHolder.isDefault = status.getTokenStatus();
                arrayList.add(cardStateHolder);
            }
        }
        // LiveData.setValue must run on the main thread, which holds while the fragment creates
        // the view model in onCreateView.
        cardListViewModel.cards.setValue(arrayList);
        return cardListViewModel;
    }
}

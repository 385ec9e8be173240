/*
 * Requests the card list as soon as it is constructed and exposes it on cards; CardDetailsCallback
 * fills cardDetails when a card's contact details arrive.
 */
package app.card2;

import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.Map;

import app.application2.ContactDetails;
import app.application2.MainCardResponse;
import app.cardinfo2.CardInfo;
import app.livedata.MultiObserverLiveData;
import app.viewmodel3.BaseViewModel2;

public final class CardsViewModel extends BaseViewModel2 {
    public final MutableLiveData<List<CardInfo>> cards = new MutableLiveData<>();
    public final MultiObserverLiveData<Map.Entry<CardInfo, ContactDetails>> cardDetails = new MultiObserverLiveData<>();
    /**
     * Null until the first answer, TRUE after a success and FALSE after an error, so it tells "not
     * yet" apart from "failed".
     */
    public Boolean cardsLoaded;

    public CardsViewModel() {

        loadCards();
    }

    /** Requests the card list; CardInfoFragment's retry button asks again (onPrimaryAction). */
    public final void loadCards() {
        // Each call enqueues a fresh request; nothing here stops overlapping calls.
        enqueue2(storage.getTokenService().getCardList(),
                false,
                new BaseCallback() {
                    @Override
                    public final void onSuccess(Object result) {
                        MainCardResponse response = (MainCardResponse) result;
                        // Set before cards so observers of cards already see cardsLoaded as TRUE.
                        cardsLoaded = true;
                        cards.setValue(response.getMainCardList());
                    }

                    @Override
                    public final void onError(Throwable error) {
                        cardsLoaded = false;
                    }
                });
    }
}

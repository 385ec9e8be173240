/*
 * Holds two values for observers: the card list, set by PhoneListCallback, and the success flag,
 * set by CardListCallback.
 */
package app.card.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.BaseViewModel2;
import masterpass2.CardListItem;

public final class CardListViewModel extends BaseViewModel2 {

    public final MutableLiveData<CardListItem> cardListLiveData = new MutableLiveData();
    public final MutableLiveData<Boolean> cardLoadingLiveData = new MutableLiveData();

    public CardListViewModel() {
    }
}

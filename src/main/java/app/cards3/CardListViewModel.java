/*
 * Holds a card list screen's LiveData: the cards, the selected card id set by CardLoadCallback,
 * and a visibility flag set by FlagToggleCallback.
 */
package app.cards3;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.BaseViewModel2;

import java.util.List;

public final class CardListViewModel extends BaseViewModel2 {
    public MutableLiveData<List<CardStateHolder>> cards;
    public MutableLiveData<String> selectedCardId;
    public MutableLiveData<Boolean> visible;

    public CardListViewModel() {
        cards = new MutableLiveData<>();
        // created but never stored
        new MutableLiveData<>();
        selectedCardId = new MutableLiveData<>();
        visible = new MutableLiveData<>();
    }

    /**
     * This constructor leaves all three fields null, so observing them requires an instance built
     * with the no-argument constructor.
     */
    public CardListViewModel(int i) {}
}

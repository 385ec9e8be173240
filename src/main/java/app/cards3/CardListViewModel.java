package app.cards3;

import androidx.lifecycle.t_2;

import app.viewmodel3.BaseViewModel2;

import java.util.List;

public final class CardListViewModel extends BaseViewModel2 {
    public t_2<List<CardStateHolder>> cards;
    public t_2<String> selectedCardId;
    public t_2<Boolean> visible;

    public CardListViewModel() {
        cards = new t_2<>();
        // created but never stored
        new t_2<>();
        selectedCardId = new t_2<>();
        visible = new t_2<>();
    }

    /**
     * This constructor leaves cards, selectedCardId and visible null.
     */
    public CardListViewModel(int i) {}
}

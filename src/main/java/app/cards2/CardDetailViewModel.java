package app.cards2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import cardinfo.CardInfo;
import cardinfo.CardProfile;

/**
 * The card that a card operations screen works on, shared by the activity and its fragments:
 * sourceCard is the card from the intent, detailLive its profile (card image and name).
 * CurrencyFragment shows optionsLive as a currency spinner and puts the chosen currency on
 * messageLive; loadingLive tells whether the spinner is shown.
 */
public class CardDetailViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loadingLive = new MutableLiveData<>();
    public final MutableLiveData<CardProfile> detailLive = new MutableLiveData<>();
    public final MutableLiveData<List<String>> optionsLive = new MutableLiveData<>();
    public final MutableLiveData<String> messageLive = new MutableLiveData<>();
    public CardInfo sourceCard;

    public CardDetailViewModel() {
    }

    public CardDetailViewModel(CardInfo cardInfo, CardProfile cardProfile) {
        this.sourceCard = cardInfo;
        this.detailLive.setValue(cardProfile);
    }

    /** Takes the card again when the menu is back on top. */
    public final void fillFromCard(CardInfo cardInfo) {
        this.sourceCard = cardInfo;
    }

    public final void setDetail(CardProfile cardProfile) {
        this.detailLive.setValue(cardProfile);
    }

    /** The index of the source card; null when the screen was opened with a profile only. */
    public final Integer getCardIndex() {
        return sourceCard != null ? sourceCard.getCardIndex() : null;
    }
}

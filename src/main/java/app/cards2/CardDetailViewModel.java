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
        this.detailLive.setValue(cardProfile == null && cardInfo != null ? profileOf(cardInfo) : cardProfile);
    }

    /**
     * The header of a card opened without its profile: the card's type code and brand, and the
     * masked number and club of the slot its type fills.
     */
    private static CardProfile profileOf(CardInfo card) {
        CardProfile profile = new CardProfile();
        profile.setCardTypeCode(card.getCardType());
        profile.setCardBrand(card.getCardBrand());
        if (card.getMainCreditCard() != null) {
            setCard(profile, card.getMainCreditCard().getMaskedCardNo(), card.getMainCreditCard().getClubName(), card.getMainCreditCard().getClubCode());
        } else if (card.getSupplementaryCreditCard() != null) {
            setCard(profile, card.getSupplementaryCreditCard().getMaskedCardNo(), card.getSupplementaryCreditCard().getClubName(), card.getSupplementaryCreditCard().getClubCode());
        } else if (card.getDebitCard() != null) {
            setCard(profile, card.getDebitCard().getMaskedCardNo(), card.getDebitCard().getClubName(), card.getDebitCard().getClubCode());
        } else if (card.getPrepaidCardDTO() != null) {
            setCard(profile, card.getPrepaidCardDTO().getMaskedCardNo(), card.getPrepaidCardDTO().getClubName(), card.getPrepaidCardDTO().getClubCode());
        } else if (card.getVirtualDebitCard() != null) {
            setCard(profile, card.getVirtualDebitCard().getCardNo(), card.getVirtualDebitCard().getClubName(), card.getVirtualDebitCard().getClubCode());
        } else if (card.getVirtualPrepaidCardDTO() != null) {
            setCard(profile, card.getVirtualPrepaidCardDTO().getCardNo(), card.getVirtualPrepaidCardDTO().getClubName(), card.getVirtualPrepaidCardDTO().getClubCode());
        } else if (card.getVirtualCreditCard() != null) {
            profile.setMaskedCardNo(card.getVirtualCreditCard().getCardNo());
        }
        return profile;
    }

    private static void setCard(CardProfile profile, String maskedCardNo, String clubName, String clubCode) {
        profile.setMaskedCardNo(maskedCardNo);
        profile.setClubName(clubName);
        profile.setClubCode(clubCode);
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

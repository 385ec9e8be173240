package app.wallet.ui;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.model.CustomerProfile;
import app.viewmodel3.BaseViewModel2;
import card.application.CardApplication;
import card.application.CardApplicationRequest;
import card.application.RewardItem;
import journey.CardUsageInfoRequest;

/**
 * One tracked card application and the settings of its card: the usage details (e-commerce
 * authorization, deed of consent, push device), the reward options and the switches of the card
 * settings screen.
 */
public final class CardDetailsViewModel extends BaseViewModel2 {

    /**
     * Channels whose cancellation the card settings screen warns about.
     */
    public enum ChannelType {
        ECOMMERCE
    }

    public CardApplication selectedCard;
    public Integer selectedIndex;
    public CardApplicationRequest cardInfo;
    public Boolean completed;
    public boolean loginRequired;
    /**
     * The card id of the selected application: the debit card's for type "D", else the credit
     * card's.
     */
    public String cardId;
    public boolean editing = false;

    public final MutableLiveData<CustomerProfile> customerProfile = new MutableLiveData<>();
    public final MutableLiveData<List<RewardItem>> rewardItems = new MutableLiveData<>();
    public final MutableLiveData<Boolean> ecommerceEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> consentGiven = new MutableLiveData<>();
    public final MutableLiveData<Boolean> otpRequired = new MutableLiveData<>();
    public final MutableLiveData<String> dialogMessage = new MutableLiveData<>();
    public final MutableLiveData<ChannelType> channelType = new MutableLiveData<>();
    public final MutableLiveData<Boolean> cardSwitchOn = new MutableLiveData<>();
    public final MutableLiveData<Boolean> autoRenew = new MutableLiveData<>();
    public final MutableLiveData<Boolean> cardChecked = new MutableLiveData<>();

    public CardDetailsViewModel() {
    }

    public CardDetailsViewModel(CardApplication selectedCard, Integer selectedIndex, Boolean completed, boolean loginRequired) {
        this.selectedCard = selectedCard;
        this.selectedIndex = selectedIndex;
        this.completed = completed;
        this.loginRequired = loginRequired;
        if (selectedCard != null) {
            if ("D".equals(selectedCard.getCardType()) && selectedCard.getDebitCard() != null) {
                this.cardId = selectedCard.getDebitCard().getCardId();
            } else if (selectedCard.getCreditCard() != null) {
                this.cardId = selectedCard.getCreditCard().getCardId();
            }
        }
    }

    /**
     * Loads the usage details of the card into customerProfile.
     */
    public final void loadDetails() {
        enqueue2(storage.getFraudService().getCardUsageInfo(new CardUsageInfoRequest()), false, new DetailsCallback());
    }

    /**
     * Drops a pending confirmation message and channel warning, so that they do not show again.
     */
    public final void clearState() {
        dialogMessage.setValue(null);
        channelType.setValue(null);
    }

    public final class DetailsCallback extends BaseCallback<CustomerProfile> {
        @Override
        public final void onSuccess(CustomerProfile profile) {
            customerProfile.setValue(profile);
        }
    }
}

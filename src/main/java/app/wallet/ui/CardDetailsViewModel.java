package app.wallet.ui;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.model.CustomerProfile;
import app.model.OrderPushStatus;
import app.viewmodel3.BaseViewModel2;
import card.application.CardApplication;
import card.application.CardApplicationRequest;
import card.application.RewardItem;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import journey.CardUsageInfoRequest;
import journey.SmartAssistantOrderRequest;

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

    /**
     * A reward row's switch changed (CardSwitchCheckedListener): wasOn is the state before the
     * change. Turning an order detail on inserts its smart assistant order, turning it off deletes
     * it; the reply's order detail list replaces rewardItems.
     */
    public final void onSwitchToggled(WalletSwitchView row, boolean wasOn) {
        SmartAssistantOrderRequest request = new SmartAssistantOrderRequest();
        request.setIndex((Integer) row.getTag());
        if (wasOn) {
            enqueue2(storage.getFraudService().deleteSmartAssistantOrder(request), false, new OrderCallback());
        } else {
            enqueue2(storage.getFraudService().insertSmartAssistantOrder(request), false, new OrderCallback());
        }
    }

    public final class DetailsCallback extends BaseCallback<CustomerProfile> {
        @Override
        public final void onSuccess(CustomerProfile profile) {
            customerProfile.setValue(profile);
            rewardItems.setValue(profile.getOrderDetailList());
        }
    }

    public final class OrderCallback extends BaseCallback<OrderPushStatus> {
        @Override
        public final void onSuccess(OrderPushStatus status) {
            rewardItems.setValue(status.getOrderDetailList());
        }
    }
}

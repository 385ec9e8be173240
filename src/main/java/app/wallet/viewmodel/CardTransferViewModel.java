/*
 * Holds the observable state of a card point transfer: the card amount and total amount with their
 * has-flags, loading and result flags, and the chosen destination card. CardAmountCallback,
 * TotalAmountCallback and CardResultCallback write into these fields when their requests finish.
 */
package app.wallet.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;

import app.viewmodel3.BaseViewModel2;

import validation4.NotBlank;

import app.validation.annotations.ValueAnnotation;

import app.card.info.CardInfo;
import app.cards.AvailableCardListResponse;

public final class CardTransferViewModel extends BaseViewModel2 {
    public final MutableLiveData<BigDecimal> cardAmount = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> totalAmount = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasCardAmount = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasTotal = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final MutableLiveData<AvailableCardListResponse> transactionResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isCompleted = new MutableLiveData<>();

    /**
     * The value annotation names the field selectedDestinationCard, and NotBlank marks it for
     * validation with a not-blank rule and a message resource; the field is private and is reached
     * through its getter.
     */
    @ValueAnnotation("selectedDestinationCard")
    @NotBlank(messageResId = 2131822818)
    private MutableLiveData<CardInfo> selectedDestinationCard = new MutableLiveData<>();

    public final MutableLiveData<CardInfo> getSelectedDestinationCard() {
        return this.selectedDestinationCard;
    }
}

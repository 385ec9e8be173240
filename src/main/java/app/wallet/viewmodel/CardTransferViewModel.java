package app.wallet.viewmodel;

import androidx.lifecycle.t_2;

import java.math.BigDecimal;

import app.viewmodel3.BaseViewModel2;

import validation4.NotBlank;

import app.validation.annotations.ValueAnnotation;

import app.card.info.CardInfo;
import app.cards.AvailableCardListResponse;

/**
 * totalAmount is written by TotalAmountCallback and, when the card summary is missing, by
 * CardAmountCallback.
 */
public final class CardTransferViewModel extends BaseViewModel2 {
    public final t_2<BigDecimal> cardAmount = new t_2<>();
    public final t_2<BigDecimal> totalAmount = new t_2<>();
    public final t_2<Boolean> hasCardAmount = new t_2<>();
    public final t_2<Boolean> hasTotal = new t_2<>();
    public final t_2<Boolean> isLoading = new t_2<>();
    public final t_2<AvailableCardListResponse> transactionResult = new t_2<>();
    public final t_2<Boolean> isSuccess = new t_2<>();
    public final t_2<Boolean> isCompleted = new t_2<>();

    /**
     * Validation annotations sit on this private field. The getter returns this same holder, so
     * values set through it are the ones checked.
     */
    @ValueAnnotation("selectedDestinationCard")
    @NotBlank(messageResId = 2131822818)
    private t_2<CardInfo> selectedDestinationCard = new t_2<>();

    public final t_2<CardInfo> getSelectedDestinationCard() {
        return this.selectedDestinationCard;
    }
}

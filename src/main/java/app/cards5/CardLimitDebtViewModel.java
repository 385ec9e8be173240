package app.cards5;

import androidx.lifecycle.MutableLiveData;

import app.card.CardDetails;
import app.viewmodel3.BaseViewModel2;
import cardrequest.CardLimitDebtRequest;
import io.codevo.wallet.common.fragment.NavigationFragment;

import java.util.HashMap;

public final class CardLimitDebtViewModel extends BaseViewModel2 {

    public final MutableLiveData<CardLimitDebtSections> result = new MutableLiveData<>();
    public final MutableLiveData<String> type = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading7 = new MutableLiveData<>();
    public final MutableLiveData<Boolean> empty = new MutableLiveData<>();

    /**
     * This is the slot currently shown. CardResponseCallback publishes a response only when its
     * slot equals this value.
     */
    public int currentSlot;

    /**
     * Holds the last CardLimitDebtSections per slot, written by CardResponseCallback for every non-null
     * response body.
     */
    public HashMap responses = new HashMap<Integer, CardLimitDebtSections>();
    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>();

    public final MutableLiveData<Boolean> hasCards = new MutableLiveData<>();

    public final MutableLiveData<CardLimitDebtSections> getResult() {
        return this.result;
    }

    public final MutableLiveData<String> getType() {
        return this.type;
    }

    public final MutableLiveData<Boolean> getLoading() {
        return this.loading7;
    }

    public final MutableLiveData<Boolean> getEmpty() {
        return this.empty;
    }

    public final MutableLiveData<Boolean> getRefreshing() {

        return this.refreshing;
    }

    /**
     * Shows the limit and debt of the card on page slot: a reply already kept for that page at once,
     * else it is asked for (CardResponseCallback keeps it and publishes it while the page is shown).
     */
    public final void loadLimitDebt(int slot, CardDetails card, NavigationFragment fragment) {
        currentSlot = slot;
        CardLimitDebtSections cached = (CardLimitDebtSections) responses.get(slot);
        if (cached != null) {
            result.setValue(cached);
            type.setValue(card.getCardType());
        } else {
            CardLimitDebtRequest request = new CardLimitDebtRequest();
            request.setCardListType(card.getCardType());
            request.setSelectedCardIndex(card.getIndex());
            storage.getCustomerService().getCardLimitDebtInfo(request).enqueue(new CardResponseCallback(this, request, fragment, slot));
        }
    }

}

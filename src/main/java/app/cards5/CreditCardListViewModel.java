/*
 * Backs the card list screen. loadCards fetches all of the user's cards into cards and state
 * through CardListCallback, and requestTransactions fetches the details of one chosen card and
 * publishes them on results. ArboostCallback, built with this view model, writes provider.
 * requestTransactions creates the card menu API on the shared ServiceManager2 held in storage the
 * first time it is needed, so later calls and other users of storage reuse that instance.
 */
package app.cards5;

import androidx.lifecycle.MutableLiveData;

import api.services.ServiceManager2;
import app.api.CardMenuApi;
import app.card.CardDetails;
import cardinfo.CardInfo;
import cardinfo.CardProfile;
import app.deeplink.CardNavigationRoutes;
import app.livedata.SingleEventLiveData;
import app.log3.ErrorLogger;
import app.viewmodel3.BaseViewModel2;
import card.form.CardListState;
import cardrequest.AllCardListRequest;
import cards.CardSet;
import model4.LoadState;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;

public final class CreditCardListViewModel extends BaseViewModel2 {

    /**
     * Set by CardListCallback: the list on success, and passed to HashCombiner.reset on error.
     */
    public final MutableLiveData<List<CardDetails>> cards = new MutableLiveData<>();

    public final MutableLiveData<CardProfile> summary = new MutableLiveData<>();

    /**
     * Set by CardListCallback: NO_DATA for an empty list, READY for a non-empty one and FAILED on
     * error.
     */
    public final MutableLiveData<LoadState> state = new MutableLiveData<>();

    /**
     * Set by ArboostCallback to the ARBOOST screen id when its call succeeds.
     */
    public final MutableLiveData<CardNavigationRoutes.ScreenId> provider = new MutableLiveData<>();

    /**
     * Carries one card's details from requestTransactions; nothing is published when the reply
     * lacks the part for the requested type.
     */
    public final SingleEventLiveData<CardInfo> results = new SingleEventLiveData<>();

    /**
     * Asks the card list API for the user's cards; CardListCallback publishes them on cards and
     * their load state on state.
     */
    public final void loadCards() {
        this.enqueue2(this.storage.getCustomerService().getAllCardList(new AllCardListRequest()), true, new CardListCallback(this));
    }

    /**
     * Sends cardType, selectedCardIndex and checkCardRestriction to the card info endpoint;
     * isReceivedSuppCard and cardBrand are not sent but are copied onto the published result.
     */
    public final void requestTransactions(final String cardType, final Integer selectedCardIndex, final Boolean checkCardRestriction, final Boolean isReceivedSuppCard, final String cardBrand) {

        CardListState queryState = new CardListState();
        queryState.setCardListType(cardType);
        queryState.setSelectedCardIndex(selectedCardIndex);
        queryState.setCheckCardRestriction(checkCardRestriction);

        ServiceManager2 serviceManager = this.storage;

        // the card menu api is created lazily on first use
        if (Objects.isNull(serviceManager.cardMenuApiField)) {
            serviceManager.cardMenuApiField = serviceManager.retrofit.create(CardMenuApi.class);
        }

        Call<CardSet> request = serviceManager.cardMenuApiField.getCardInfo(queryState);

        // The anonymous callback captures the final parameters, so each reply is labelled with the
        // arguments of its own call even when several calls are in flight.
        this.enqueue2(request, false, new BaseCallback() {

            @Override
            public final void onSuccess(Object result) {

                CardSet response = (CardSet) result;
                CardInfo viewData = new CardInfo();
                viewData.setCardType(cardType);

                viewData.setCardIndex(selectedCardIndex);

                viewData.setIsReceivedSuppCard(isReceivedSuppCard);

                viewData.setCardBrand(cardBrand);

                // The type code picks which part of the CardSet is taken. M, V and S also copy the
                // foreign-statement flag, and V additionally needs the virtual card's main card,
                // because that is where its flag is read.
                if ("M".equals(cardType) && Objects.nonNull(response.getMainCreditCard())) {
                    viewData.setMainCreditCard(response.getMainCreditCard());
                    viewData.setIsForeignStmtInstructed(response.getMainCreditCard().getIsForeignStmtInstructed());
                } else if ("V".equals(cardType) && Objects.nonNull(response.getVirtualCreditCard()) && Objects.nonNull(response.getVirtualCreditCard().getMainCard())) {
                    viewData.setVirtualCreditCard(response.getVirtualCreditCard());
                    viewData.setIsForeignStmtInstructed(response.getVirtualCreditCard().getMainCard().getIsForeignStmtInstructed());
                } else if ("S".equals(cardType) && Objects.nonNull(response.getSupplementaryCreditCard())) {
                    viewData.setSupplementaryCreditCard(response.getSupplementaryCreditCard());
                    viewData.setIsForeignStmtInstructed(response.getSupplementaryCreditCard().getIsForeignStmtInstructed());
                } else if ("D".equals(cardType) && Objects.nonNull(response.getDebitCard())) {
                    viewData.setDebitCard(response.getDebitCard());
                } else if ("VD".equals(cardType) && Objects.nonNull(response.getVirtualDebitCard())) {
                    viewData.setVirtualDebitCard(response.getVirtualDebitCard());
                } else if ("P".equals(cardType) && Objects.nonNull(response.getPrepaidCard())) {
                    viewData.setPrepaidCardDTO(response.getPrepaidCard());
                } else if ("VP".equals(cardType) && Objects.nonNull(response.getVirtualPrepaidCard())) {
                    viewData.setVirtualPrepaidCardDTO(response.getVirtualPrepaidCard());
                } else {
                    // Any other case, an unknown type or a reply without the matching part,
                    // reports the caller's stack trace and returns without publishing. For
                    // example, cardType "D" with a null debit card leaves results unchanged.
                    ErrorLogger.reportIfEnabled(ErrorLogger.callerStackTrace());
                    return;
                }

                results.setValue(viewData);
            }
        });
    }

}

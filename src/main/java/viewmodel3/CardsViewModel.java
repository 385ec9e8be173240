/*
 * Loads the user's credit and debit cards with their status and exposes the outcome through
 * LiveData. load enqueues the list request, and its callback hands the reply to applyCards, which
 * fills cardsResult and the flags. Per-card status replies go to applyDetail, which edits the
 * matching CardInfo inside cardsResult, so applyCards must have run first. Both paths end in
 * updateHasData, which recomputes errorFlag from the current lists.
 */
package viewmodel3;

import androidx.lifecycle.MutableLiveData;

import app.norrora.AllNorroRaStatus;
import app.norrora.NorroRaStatus;
import app.norrora.ClosingCardList;
import app.viewmodel3.BaseViewModel2;
import cardselect.CardInfo;
import cardselect.CardLists;
import model4.LoadState;

import java.util.List;

public final class CardsViewModel extends BaseViewModel2 {

    public final MutableLiveData<CardLists> cardsResult;

    public final MutableLiveData<ClosingCardList> balanceResult;

    public final MutableLiveData<LoadState> detailState;

    public final MutableLiveData<Boolean> loadingFlag;

    public final MutableLiveData<Boolean> errorFlag;

    public final MutableLiveData<Integer> pageIndex;

    public final MutableLiveData<Boolean> readyFlag;

    public CardsViewModel() {
        super();

        this.cardsResult = new MutableLiveData();
        this.balanceResult = new MutableLiveData();
        this.detailState = new MutableLiveData();

        this.loadingFlag = new MutableLiveData();
        this.errorFlag = new MutableLiveData();
        this.pageIndex = new MutableLiveData();
        this.readyFlag = new MutableLiveData();
    }

    public final void load() {
        // Both flags are set before the request; applyCards later overwrites loadingFlag with the
        // reply's all-closed status and may turn readyFlag off.
        readyFlag.setValue(true);
        loadingFlag.setValue(true);

        enqueue2(storage.getUserService().getCardAndDebitCardListWithStatus(), false, new CardsCallback(this));
    }

    // Posts whether any card is neither closed nor of type "V".
    public final void updateHasData(List<CardInfo> creditCards, List<CardInfo> debitCards) {
        // break only leaves the inner loop, so the debit list is still scanned after a credit
        // match, and a null or empty list adds nothing. Example: one closed credit card plus one
        // open debit card of type "D" posts true.
        boolean hasData = false;

        if (creditCards != null && creditCards.size() > 0) {
            for (CardInfo cardInfo : creditCards) {
                if (cardInfo.getStatus() == false && !"V".equals(cardInfo.getCardType())) {
                    hasData = true;
                    break;
                }
            }
        }

        if (debitCards != null && debitCards.size() > 0) {
            for (CardInfo cardInfo : debitCards) {
                if (cardInfo.getStatus() == false && !"V".equals(cardInfo.getCardType())) {
                    hasData = true;
                    break;
                }
            }
        }

        errorFlag.setValue(hasData);
    }

    public static void applyCards(CardsViewModel viewModel, AllNorroRaStatus response) {
        List<CardInfo> creditCards = response.getCreditCardSummaryList();
        List<CardInfo> debitCards = response.getDebitCardSummaryList();

        // loadingFlag takes the reply's all-closed status rather than simply false.
        viewModel.loadingFlag.setValue(response.getAllCardClosedStatus());
        viewModel.readyFlag.setValue(true);

        // If not all cards are closed, pageIndex gets the reply's expire seconds. If all are
        // closed and both lists are null or empty, readyFlag goes back to false.
        if (response.getAllCardClosedStatus() == false) {
            viewModel.pageIndex.setValue(response.getAllCardClosedExpireSecond());
        } else if ((creditCards == null || creditCards.isEmpty()) &&
            (debitCards == null || debitCards.isEmpty())) {
            viewModel.readyFlag.setValue(false);
        }

        CardLists result = new CardLists();

        result.setCreditCardList(creditCards);
        result.setDebitCardList(debitCards);

        // applyDetail reads this value with getValue and indexes into its lists, so it must be set
        // before any detail reply arrives.
        viewModel.cardsResult.setValue(result);

        viewModel.updateHasData(response.getCreditCardSummaryList(), response.getDebitCardSummaryList());
    }

    public static void applyDetail(CardsViewModel viewModel, NorroRaStatus response, int type, int pos) {
        if (response != null) {
            // type 0 targets the credit list and 1 the debit list, with pos as the index; any
            // other type changes no card but still recomputes errorFlag and posts READY.
            if (type == 0) {
                CardInfo cardInfo = viewModel.cardsResult.getValue().getCreditCardList().get(pos);

                // The CardInfo is changed in place and cardsResult is not set again, so its
                // observers are not notified of this edit.
                cardInfo.setStatus(response.getStatus());
                cardInfo.setClosedExpireSecond(response.getCardClosedExpireSecond());
            }

            if (type == 1) {
                CardInfo cardInfo = viewModel.cardsResult.getValue().getDebitCardList().get(pos);

                cardInfo.setStatus(response.getStatus());
                cardInfo.setClosedExpireSecond(response.getCardClosedExpireSecond());
            }

            viewModel.updateHasData(
                viewModel.cardsResult.getValue().getCreditCardList(),
                viewModel.cardsResult.getValue().getDebitCardList()
            );

            viewModel.detailState.setValue(LoadState.READY);
        } else {
            viewModel.detailState.setValue(LoadState.FAILED);
        }

        // detailState goes back to NOT_READY straight after READY or FAILED. setValue reaches
        // active observers at once, and an observer attaching later receives NOT_READY rather than
        // the old result.
        viewModel.detailState.setValue(LoadState.NOT_READY);
    }
}

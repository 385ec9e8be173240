/*
 * Applies a current-period reply to CardStatementViewModel, but only while the selection's
 * currency index still equals the view model's requestId. It publishes the summary and transaction
 * block, sets the two include flags, and, when a flag is true, rebuilds cardItems as the main list
 * plus the flagged extra lists. Both failure paths set cardStatus and detailStatus to NO_DATA.
 */
package app.cards.viewmodel;

import java.util.ArrayList;

import app.cardlist.CardListSelection;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.cards.transaction.response.CreditCardPeriodTransactions;
import model4.LoadState;
import retrofit2.Response;

public final class CardStatementCallback extends BaseViewModel2.BaseCallback<CreditCardPeriodTransactions> {

    public final CardStatementViewModel viewModel;
    public final CardListSelection request;

    public CardStatementCallback(CardStatementViewModel cardStatementViewModel, CardListSelection cardListSelection) {
        cardStatementViewModel.super();
        viewModel = cardStatementViewModel;
        request = cardListSelection;
    }

    @Override
    public void onSuccess(CreditCardPeriodTransactions result) {
        // A reply for a selection index other than requestId leaves every field untouched,
        // including cardStatus.
        if (viewModel.requestId == request.getSelectedCurrencyIndex()) {
            viewModel.cardStatus.setValue(LoadState.READY);
            viewModel.pageIndex.setValue(request.getSelectedCurrencyIndex());
            viewModel.cardInfo.setValue(result.getCreditCardCurrentPeriodSummaryInfo());
            viewModel.cardResponse.setValue(result.getCreditCardTransactions());
            // The flags come from the transaction block only when the summary exists and its card
            // type equals "M" ignoring case; a null summary or any other type forces both to
            // false, which also skips the merge below.
            if (result.getCreditCardCurrentPeriodSummaryInfo() != null
                    && result.getCreditCardCurrentPeriodSummaryInfo().getCardType().equalsIgnoreCase("M")) {
                viewModel.includeDebit.setValue(result.getCreditCardTransactions().getHasSuppCard());
                viewModel.includeCredit.setValue(result.getCreditCardTransactions().getHasVirtualCard());
            } else {
                viewModel.includeDebit.setValue(false);
                viewModel.includeCredit.setValue(false);
            }

            // cardItems is read from the cardResponse just set, in the order main, supplementary,
            // virtual; with both flags false it keeps whatever it held before.
            if (viewModel.includeDebit.getValue() || viewModel.includeCredit.getValue()) {
                viewModel.cardItems = new ArrayList<>();
                viewModel.cardItems.addAll(viewModel.cardResponse.getValue().getCreditCardTransactionsResponseModel().getMainCardTransactionList());
                if (viewModel.includeDebit.getValue()) {
                    viewModel.cardItems.addAll(viewModel.cardResponse.getValue().getCreditCardTransactionsResponseModel().getSupplementaryCardTransactionList());
                }

                if (viewModel.includeCredit.getValue()) {
                    viewModel.cardItems.addAll(viewModel.cardResponse.getValue().getCreditCardTransactionsResponseModel().getVirtualCardTransactionList());
                }
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        viewModel.cardStatus.setValue(LoadState.NO_DATA);
        viewModel.detailStatus.setValue(LoadState.NO_DATA);
    }

    public void onResponseError(Response<CreditCardPeriodTransactions> response) {
        viewModel.cardStatus.setValue(LoadState.NO_DATA);
        viewModel.detailStatus.setValue(LoadState.NO_DATA);
    }
}

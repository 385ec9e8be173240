/*
 * Receives one installment page for TransactionsViewModel, tagged with the page index and request
 * it was sent for. A reply is applied only while that page is still the view model's currentPage,
 * so a late answer for a page already left is dropped. On success it fills transactions, summary
 * and categories and sets both states. On any error, loadState and detailsState both become
 * NO_DATA whatever page is current.
 */
package app.cards.viewmodel;

import io.codevo.wallet.model.cards.transaction.response.InstallmentDetailResponse;

import retrofit2.Response;

import app.viewmodel3.BaseViewModel2;
import app.cardlist.CardListSelection;
import model4.LoadState;

public final class PagedTransactionsCallback extends BaseViewModel2.BaseCallback {

    public final TransactionsViewModel viewModel;
    public final int pageIndex;
    public final CardListSelection request;

    public PagedTransactionsCallback(TransactionsViewModel viewModel, int pageIndex, CardListSelection request) {
        viewModel.super();
        this.viewModel = viewModel;
        this.pageIndex = pageIndex;
        this.request = request;
    }

    @Override
    public final void onSuccess(Object response) {
        InstallmentDetailResponse data = (InstallmentDetailResponse) response;
        // Example: a reply for page 2 that arrives while currentPage is 3 is ignored entirely.
        if (viewModel.currentPage == pageIndex) {
            viewModel.totalPages.setValue(request.getSelectedCurrencyIndex());
            viewModel.transactions.setValue(data.getNextPeriodInstallmentList());
            viewModel.loadState.setValue((data.getNextPeriodInstallmentList() == null || data.getNextPeriodInstallmentList().isEmpty()) ? LoadState.NO_DATA : LoadState.READY);
            viewModel.summary.setValue(data.getCreditCardTransactionsSummaryInfo());
            viewModel.categories.setValue(data.getFirstPeriodInstallmentDetail().getNextPeriodInstallmentTransactions());
            viewModel.detailsState.setValue(LoadState.READY);
        }
    }

    @Override
    public final void onError(Throwable error) {
        viewModel.loadState.setValue(LoadState.NO_DATA);
        viewModel.detailsState.setValue(LoadState.NO_DATA);
    }

    public final void onHttpError(Response response) {
        viewModel.loadState.setValue(LoadState.NO_DATA);
        viewModel.detailsState.setValue(LoadState.NO_DATA);

    }
}

/*
 * Receives a statement page requested by CategoriesViewModel.fetchPage and settles listState,
 * which fetchPage left at LOADING. On success it marks READY for a non-empty model list and
 * NO_DATA otherwise, then publishes the list and the summary. On a thrown or HTTP error it sets
 * NO_DATA and passes items to HashCombiner.reset.
 */
package app.cards.viewmodel;

import io.codevo.wallet.model.cards.transaction.response.PrepaidCardStatementResponse;

import retrofit2.Response;

import app.viewmodel3.BaseViewModel2;
import model4.LoadState;
import util.HashCombiner;

public final class FetchPageCallback extends BaseViewModel2.BaseCallback {
    public final CategoriesViewModel viewModel;

    public FetchPageCallback(CategoriesViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object response) {
        PrepaidCardStatementResponse data = (PrepaidCardStatementResponse) response;
        if (data.getPrepaidCardStatementModelList() != null && (!data.getPrepaidCardStatementModelList().isEmpty())) {
            viewModel.listState.setValue(LoadState.READY);
        } else {
            viewModel.listState.setValue(LoadState.NO_DATA);
        }
        // The list is published even when null or empty, and only after listState has been set.
        viewModel.items.setValue(data.getPrepaidCardStatementModelList());
        viewModel.category.setValue(data.getPrepaidCardStatementSummaryInfo());
    }

    @Override
    public final void onError(Throwable error) {
        viewModel.listState.setValue(LoadState.NO_DATA);
        HashCombiner.reset(viewModel.items);
    }

    public final void onHttpError(Response response) {
        viewModel.listState.setValue(LoadState.NO_DATA);
        HashCombiner.reset(viewModel.items);

    }
}

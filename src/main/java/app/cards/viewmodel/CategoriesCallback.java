/*
 * Turns the statement-list reply into CategoriesViewModel state. A non-empty info list goes into
 * options and loadState becomes READY. A null or empty list, a thrown error or an HTTP error all
 * leave options untouched and set NO_DATA.
 */
package app.cards.viewmodel;

import io.codevo.wallet.model.cards.transaction.response.PrepaidCardStatementListResponse;

import retrofit2.Response;

import app.viewmodel3.BaseViewModel2;
import model4.LoadState;

public final class CategoriesCallback extends BaseViewModel2.BaseCallback {

    public final CategoriesViewModel viewModel;

    public CategoriesCallback(CategoriesViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object response) {
        PrepaidCardStatementListResponse data = (PrepaidCardStatementListResponse) response;
        // Null and empty are treated alike, so observers of options never receive an empty list
        // from this callback.
        if (data.getPrepaidCardStatementInfoList() != null && (!data.getPrepaidCardStatementInfoList().isEmpty())) {
            viewModel.options.setValue(data.getPrepaidCardStatementInfoList());
            viewModel.loadState.setValue(LoadState.READY);
        } else {
            viewModel.loadState.setValue(LoadState.NO_DATA);
        }
    }

    @Override
    public final void onError(Throwable error) {
        viewModel.loadState.setValue(LoadState.NO_DATA);
    }

    public final void onHttpError(Response response) {
        viewModel.loadState.setValue(LoadState.NO_DATA);
    }
}

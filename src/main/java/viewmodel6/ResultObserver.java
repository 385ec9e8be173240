/*
 * Success callback for a future-points request that publishes the result to its ResultViewModel.
 */
package viewmodel6;

import app.viewmodel3.BaseViewModel2;
import points.FuturePointsModel;

public final class ResultObserver extends BaseViewModel2.BaseCallback<FuturePointsModel> {

    public final ResultViewModel viewModel;

    public ResultObserver(final ResultViewModel viewModel) {
        // Qualified super call needed because BaseCallback is an inner class. It binds this
        // callback to viewModel as the enclosing instance.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(final FuturePointsModel result) {
        // items is set before successLiveData fires true, so success observers already see the new
        // list.
        viewModel.resultLiveData.setValue(result);
        viewModel.items = result.getFuturePointModelList();
        viewModel.successLiveData.setValue(true);
    }
}

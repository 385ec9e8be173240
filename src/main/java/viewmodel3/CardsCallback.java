package viewmodel3;

import app.norrora.AllNorroRaStatus;
import app.viewmodel3.BaseViewModel2;

/**
 * Passes the initial load response to applyCards. data must be an AllNorroRaStatus.
 */
public final class CardsCallback extends BaseViewModel2.BaseCallback {

    public final CardsViewModel viewModel;

    public CardsCallback(CardsViewModel viewModel) {
        viewModel.super();

        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        CardsViewModel.applyCards(viewModel, (AllNorroRaStatus) data);
    }
}

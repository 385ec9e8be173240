package viewmodel3;

import app.norrora.AllNorroRaStatus;
import app.viewmodel3.BaseViewModel2;

/**
 * Passes a refresh response to applyCards. data must be an AllNorroRaStatus.
 */
public final class RefreshCallback extends BaseViewModel2.BaseCallback {

    public final CardsViewModel viewModel;

    public RefreshCallback(CardsViewModel viewModel) {
        viewModel.super();

        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        CardsViewModel.applyCards(viewModel, (AllNorroRaStatus) data);
    }
}

/*
 * Stores the card-and-account list model in CardDetailViewModel.infoLiveData when the request
 * succeeds.
 */
package app.card.viewmodel;

import app.masterpass.model.MasterpassCardAndAccountListModel;
import app.viewmodel3.BaseViewModel2;

public final class StatusCallback extends BaseViewModel2.BaseCallback {
    public final CardDetailViewModel viewModel;

    public StatusCallback(CardDetailViewModel owner) {
        owner.super();
        this.viewModel = owner;
    }

    @Override
    public final void onSuccess(Object any) {
        MasterpassCardAndAccountListModel data = (MasterpassCardAndAccountListModel) any;
        this.viewModel.infoLiveData.setValue(data);
    }

    /**
     * Failures are ignored: infoLiveData keeps its last value, and errorLiveData is left
     * untouched.
     */
    @Override
    public final void onError(Throwable ignored) {
    }
}

/*
 * Publishes the account details from a successful request into CardDetailViewModel.detailLiveData.
 */
package app.card.viewmodel;

import app.masterpass.model.MasterpassAccounts;
import app.viewmodel3.BaseViewModel2;

public final class DetailInfoCallback extends BaseViewModel2.BaseCallback {
    public final CardDetailViewModel viewModel;

    public DetailInfoCallback(CardDetailViewModel owner) {
        owner.super();
        this.viewModel = owner;
    }

    @Override
    public final void onSuccess(Object any) {
        MasterpassAccounts data = (MasterpassAccounts) any;
        this.viewModel.detailLiveData.setValue(data);
    }

    /**
     * Failures do nothing: detailLiveData keeps its last value, and errorLiveData is not touched.
     */
    @Override
    public final void onError(Throwable ignored) {
    }
}

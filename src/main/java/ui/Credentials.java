package ui;

import app.masterpass.model.MasterpassCardAndAccountListModel;
import app.viewmodel3.BaseViewModel2;

/**
 * Reply of the card list that the QR scanner reloads for result 10001 (CardDetailViewModel.loadCards):
 * the cards and accounts go to registrationData, where the scanner screen's RegistrationObserver
 * picks the next step.
 */
public final class Credentials extends BaseViewModel2.BaseCallback<MasterpassCardAndAccountListModel> {

    public final CardDetailViewModel viewModel;

    public Credentials(CardDetailViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(MasterpassCardAndAccountListModel model) {
        viewModel.registrationData.setValue(model);
    }
}

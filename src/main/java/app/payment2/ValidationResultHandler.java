/*
 * Sets PaymentViewModel.cardValidLive to TRUE only when the response marks the user as an active
 * internet banking user.
 */
package app.payment2;

import app.cardinfo.ActiveInternetBankingStatus;
import app.viewmodel3.BaseViewModel2;

public final class ValidationResultHandler extends BaseViewModel2.BaseCallback<ActiveInternetBankingStatus> {
    public final PaymentViewModel viewModel;

    public ValidationResultHandler(PaymentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ActiveInternetBankingStatus model) {
        // A null model, a null flag and FALSE all map to FALSE, so this callback never writes null
        // to cardValidLive.
        if (model != null && model.getActiveInternetBankingUser() != null && model.getActiveInternetBankingUser()) {
            viewModel.cardValidLive.setValue(Boolean.TRUE);
        } else {
            viewModel.cardValidLive.setValue(Boolean.FALSE);
        }
    }
}

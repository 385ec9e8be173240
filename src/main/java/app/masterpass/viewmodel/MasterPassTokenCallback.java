/*
 * Handles the token-generation reply that starts the MasterPass card flow. The access token is
 * stored in the static MasterPassRequireValue.token. Then MasterPassManager.accountAccess is
 * called with MasterPassCardsCallback for success and MasterPassAccessErrorCallback for failure.
 */
package app.masterpass.viewmodel;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.pay.masterpass.general.MasterPassManager;
import io.codevo.wallet.pay.masterpass.general.MasterPassRequireValue;
import io.codevo.wallet.pay.paydashboard.models.response.masterpass.MasterPassGenerateTokenResponseModel;

public final class MasterPassTokenCallback
extends BaseViewModel2.BaseCallback<MasterPassGenerateTokenResponseModel> {
    public final PaymentQrViewModel viewModel;

    public MasterPassTokenCallback(PaymentQrViewModel paymentQrViewModel) {
        paymentQrViewModel.super();
        this.viewModel = paymentQrViewModel;
    }

    @Override
    public final void onError(Throwable throwable) {
    }

    @Override
    public final void onSuccess(MasterPassGenerateTokenResponseModel masterPassGenerateTokenResponseModel) {
        // A null body also ends the flow silently.
        if (masterPassGenerateTokenResponseModel != null) {
            // The token goes into a static field shared across the process rather than into this
            // view model, and it is set before accountAccess starts.
            MasterPassRequireValue.token = masterPassGenerateTokenResponseModel.getAccessToken();
            PaymentQrViewModel paymentQrViewModel = this.viewModel;
            MasterPassCardsCallback masterPassCardsCallback = new MasterPassCardsCallback(paymentQrViewModel);
            MasterPassAccessErrorCallback masterPassAccessErrorCallback = new MasterPassAccessErrorCallback(paymentQrViewModel);
            MasterPassManager.INSTANCE.accountAccess(masterPassCardsCallback, masterPassAccessErrorCallback);
        }
    }
}

/*
 * Copies the agreement text from an AgreementInfo response into the form view model's
 * merchantName. A null result or null text leaves the field as it was, and errors are ignored.
 */
package app.wallet.payment;

import app.checkout.model.AgreementInfo;
import app.viewmodel3.BaseViewModel2;

public final class CardLimitCallback extends BaseViewModel2.BaseCallback<AgreementInfo> {

    public final AuthorizationFormViewModel viewModel;

    public CardLimitCallback(AuthorizationFormViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(AgreementInfo result) {
        if (result != null
                && result.getAgreementText() != null) {
            viewModel.merchantName.setValue(result.getAgreementText());

        }
    }

    @Override
    public void onError(Throwable throwable) {

    }
}

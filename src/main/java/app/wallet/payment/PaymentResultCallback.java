/*
 * Copies the agreement text of a TermsAgreement response into the summary view model's merchantId.
 * A null result or null text leaves merchantId unchanged, and failures are ignored entirely.
 */
package app.wallet.payment;

import app.checkout.model.TermsAgreement;
import app.viewmodel3.BaseViewModel2;

public final class PaymentResultCallback extends BaseViewModel2.BaseCallback<TermsAgreement> {

    public final AuthorizationSummaryViewModel paymentViewModel;

    public PaymentResultCallback(AuthorizationSummaryViewModel paymentViewModel) {
        paymentViewModel.super();
        this.paymentViewModel = paymentViewModel;
    }

    @Override
    public void onSuccess(TermsAgreement result) {
        if (result != null
                && result.getAgreementText() != null) {
            paymentViewModel.merchantId.setValue(result.getAgreementText());

        }
    }

    @Override
    public void onError(Throwable throwable) {

    }
}

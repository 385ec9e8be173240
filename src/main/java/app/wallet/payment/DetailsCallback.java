/*
 * Publishes a fetched InstallmentInfo into the checkout view model's installmentInfo on success,
 * including a null result. Errors are ignored, so the previous value stays.
 */
package app.wallet.payment;

import app.checkout.model.InstallmentInfo;
import app.viewmodel3.BaseViewModel2;

public final class DetailsCallback extends BaseViewModel2.BaseCallback<InstallmentInfo> {

    public final CheckoutViewModel checkout;

    public DetailsCallback(CheckoutViewModel checkout) {
        checkout.super();
        this.checkout = checkout;
    }

    @Override
    public void onSuccess(InstallmentInfo result) {
        checkout.installmentInfo.setValue(result);
    }

    @Override
    public void onError(Throwable throwable) {

    }
}

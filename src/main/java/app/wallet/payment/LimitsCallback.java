/*
 * Stores a fetched DebtInfo in the checkout view model's debtInfo, passing a null result through
 * as it is. Failures leave the field unchanged.
 */
package app.wallet.payment;

import app.checkout.model.DebtInfo;
import app.viewmodel3.BaseViewModel2;

public final class LimitsCallback extends BaseViewModel2.BaseCallback<DebtInfo> {

    public final CheckoutViewModel checkout;

    public LimitsCallback(CheckoutViewModel checkout) {
        checkout.super();
        this.checkout = checkout;
    }

    @Override
    public void onSuccess(DebtInfo result) {
        checkout.debtInfo.setValue(result);
    }

    @Override
    public void onError(Throwable throwable) {

    }
}

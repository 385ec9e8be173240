/*
 * Reverts one of the checkout's payment-type switches when its update request fails. Success needs
 * no action, so the switch keeps whatever value it holds.
 */
package app.wallet.payment;

import okhttp3.ResponseBody;

import app.viewmodel3.BaseViewModel2;

public final class CheckoutToggleCallback extends BaseViewModel2.BaseCallback<ResponseBody> {

    public final CheckoutViewModel checkout;
    public final CheckoutViewModel.CheckoutType paymentType;

    /**
     * paymentType picks which switch onError inverts. Any type other than ECOMMERCE or MAILORDER
     * leaves both switches untouched.
     */
    public CheckoutToggleCallback(CheckoutViewModel checkout, CheckoutViewModel.CheckoutType paymentType) {
        checkout.super();
        this.checkout = checkout;
        this.paymentType = paymentType;
    }

    @Override
    public void onSuccess(ResponseBody result) {

    }

    @Override
    public void onError(Throwable throwable) {
        // The update failed, so the switch of that payment type is flipped back
        if (paymentType == CheckoutViewModel.CheckoutType.ECOMMERCE) {
            checkout.ecommerceEnabled.setValue(!checkout.ecommerceEnabled.getValue());
        } else if (paymentType == CheckoutViewModel.CheckoutType.MAILORDER) {
            checkout.mailOrderEnabled.setValue(!checkout.mailOrderEnabled.getValue());
        }
    }
}

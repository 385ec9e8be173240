/*
 * Copies the reply's ecomEnabled flag into the view model's ecomEnabled value, and sets it to
 * false when the request fails.
 */
package app.masterpass.viewmodel;

import io.codevo.wallet.pay.paymentviaqrcode.models.response.QrCodeECommerceAuthorizationResponseDTO;
import app.viewmodel3.BaseViewModel2.BaseCallback;

public final class ECommerceEnabledCallback extends BaseCallback<QrCodeECommerceAuthorizationResponseDTO> {

    public final PaymentQrViewModel viewModel;

    public ECommerceEnabledCallback(PaymentQrViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(QrCodeECommerceAuthorizationResponseDTO model) {
        viewModel.ecomEnabled.setValue(model.getEcomEnabled());
    }

    @Override
    public void onError(Throwable t) {
        // A failed check is reported the same way as a reply that disables it, so observers cannot
        // tell the two apart.
        viewModel.ecomEnabled.setValue(false);
    }
}

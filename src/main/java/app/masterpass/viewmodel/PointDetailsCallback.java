/*
 * Publishes a point-details response into the view model's pointDetails LiveData, or null when the
 * request throws, so observers read null as having no details.
 */
package app.masterpass.viewmodel;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.pay.paymentviaqrcode.models.response.GetPointDetailsResponseDTO;

import retrofit2.Response;

public final class PointDetailsCallback
extends BaseViewModel2.BaseCallback<GetPointDetailsResponseDTO> {
    public final PaymentQrViewModel viewModel;

    public PointDetailsCallback(PaymentQrViewModel paymentQrViewModel) {
        paymentQrViewModel.super();
        this.viewModel = paymentQrViewModel;
    }

    @Override
    public final void onError(Throwable throwable) {
        this.viewModel.pointDetails.setValue(null);
    }

    /**
     * Treats an HTTP error response like a thrown failure, clearing any details left from an
     * earlier call.
     */
    public final void onHttpError(Response response) {
        this.viewModel.pointDetails.setValue(null);
    }

    @Override
    public final void onSuccess(GetPointDetailsResponseDTO getPointDetailsResponseDTO) {
        this.viewModel.pointDetails.setValue(getPointDetailsResponseDTO);
    }
}

/*
 * Publishes an installment list response into the view model's installmentList LiveData, or null
 * when the request fails, so observers read null as having no list.
 */
package app.masterpass.viewmodel;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.pay.paymentviaqrcode.models.request.GetInstallmentListResponseDTO;

import retrofit2.Response;

public final class InstallmentListCallback
extends BaseViewModel2.BaseCallback<GetInstallmentListResponseDTO> {
    public final PaymentQrViewModel viewModel;

    public InstallmentListCallback(PaymentQrViewModel paymentQrViewModel) {
        paymentQrViewModel.super();
        this.viewModel = paymentQrViewModel;
    }

    @Override
    public final void onError(Throwable throwable) {
        this.viewModel.installmentList.setValue(null);
    }

    /**
     * Treats an HTTP error response like a thrown failure: the list is cleared rather than kept
     * from an earlier call.
     */
    public final void onHttpError(Response response) {
        this.viewModel.installmentList.setValue(null);
    }

    @Override
    public final void onSuccess(GetInstallmentListResponseDTO getInstallmentListResponseDTO) {
        this.viewModel.installmentList.setValue(getInstallmentListResponseDTO);
    }
}

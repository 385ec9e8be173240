/*
 * Applies the vehicle-list reply from the messaging-service path of AddPlateViewModel.loadPlates.
 * The list goes to plateList, and loadState becomes NO_DATA for a null or empty list and READY
 * otherwise. The full reply goes to plateResult last, and errors set FAILED.
 */
package fuel.payment;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.viewmodel3.BaseViewModel2;

import model4.LoadState;

import app.pay.cards.VehicleTransactionInfo;

import app.points3.PlatePaymentState;

public final class PlateListCallback extends BaseViewModel2.BaseCallback<PlatePaymentState> {

    public final AddPlateViewModel viewModel;

    public PlateListCallback(final AddPlateViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(final PlatePaymentState paymentResponse) {
        final List<VehicleTransactionInfo> transactions = paymentResponse.getPlatesAndWaitingPaymentList();
        viewModel.plateList.setValue(transactions);
        MutableLiveData<LoadState> loadState = viewModel.loadState;
        if (transactions == null || transactions.isEmpty()) {
            loadState.setValue(LoadState.NO_DATA);
        } else
            loadState.setValue(LoadState.READY);
        viewModel.plateResult.setValue(paymentResponse);
    }

    @Override
    public final void onError(final Throwable t) {
        viewModel.loadState.setValue(LoadState.FAILED);
    }

}

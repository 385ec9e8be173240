/*
 * Applies the vehicle-list reply from the authentication-service path of
 * AddPlateViewModel.loadPlates, with the same steps as PlateListCallback. plateList gets the list,
 * and loadState turns NO_DATA when it is null or empty and READY otherwise. plateResult then gets
 * the whole reply, and errors set FAILED.
 */
package fuel.payment;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.viewmodel3.BaseViewModel2;

import model4.LoadState;

import app.pay.cards.VehicleTransactionInfo;

import app.points3.PlatePaymentState;

public final class PlateListRefreshCallback extends BaseViewModel2.BaseCallback<PlatePaymentState> {

    public final AddPlateViewModel viewModel;

    public PlateListRefreshCallback(final AddPlateViewModel viewModel) {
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

/*
 * Builds a TransactionSummary for the plate selected in a PlatesViewModel, copying five fields
 * from the matching VehicleTransactionInfo entry.
 */
package app.zalsavik;

import app.dashboard.ui.TransactionSummary;
import kotlin.jvm.functions.Function1;
import app.pay.cards.VehicleTransactionInfo;

public final class CarListMapper implements Function1 {

    public final PlatesViewModel viewModel;

    public CarListMapper(PlatesViewModel plateViewModel) {
        this.viewModel = plateViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The invoke argument is ignored. selectedPlate is parsed as a list index, so "2" picks
        // the third entry, and a non-numeric value makes parseInt throw.
        VehicleTransactionInfo vehicle = this.viewModel.plateInfo.getPlatesAndWaitingPaymentList().get(Integer.parseInt(this.viewModel.selectedPlate));

        return new TransactionSummary(
                vehicle.getPlateNumber(),
                vehicle.getStatus(),
                vehicle.getTransactionAmount(),
                vehicle.getCurrency(),
                vehicle.getMerchantName()
        );
    }
}

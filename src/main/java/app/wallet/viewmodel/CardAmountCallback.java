/*
 * Fills the card amount of CardTransferViewModel from a point summary. The world point entry's
 * available amount becomes cardAmount, and hasCardAmount says whether it is above zero. An error
 * and a missing entry both reset the amount to zero.
 */
package app.wallet.viewmodel;

import java.math.BigDecimal;

import app.viewmodel3.BaseViewModel2;

import app.points.WorldpointSummary;
import app.points2.PointSummary;

public final class CardAmountCallback extends BaseViewModel2.BaseCallback<PointSummary> {
    public final CardTransferViewModel viewModel;

    public CardAmountCallback(CardTransferViewModel cardTransferViewModel) {
        // Qualified super call: BaseCallback is an inner class of BaseViewModel2, so each callback
        // is bound to this view model instance.
        cardTransferViewModel.super();
        this.viewModel = cardTransferViewModel;
    }

    @Override
    public final void onError(Throwable th) {
        this.viewModel.cardAmount.setValue(BigDecimal.ZERO);
        this.viewModel.hasCardAmount.setValue(Boolean.FALSE);
    }

    @Override
    public final void onSuccess(PointSummary summary) {
        WorldpointSummary worldPointInfoModel = summary.getWorldPointInfoModel();
        if (worldPointInfoModel != null) {
            BigDecimal availableWorldpointAmount = worldPointInfoModel.getAvailableWorldpointAmount();
            this.viewModel.cardAmount.setValue(availableWorldpointAmount);
            // A null amount, or one of zero or less, gives false; e.g. 0 gives false and 12.5
            // gives true.
            if (availableWorldpointAmount != null && availableWorldpointAmount.compareTo(BigDecimal.ZERO) > 0) {
                this.viewModel.hasCardAmount.setValue(Boolean.TRUE);
                return;
            } else {
                this.viewModel.hasCardAmount.setValue(Boolean.FALSE);
                return;
            }
        }
        // Without world point info, totalAmount is also reset to zero along with the card fields.
        this.viewModel.totalAmount.setValue(BigDecimal.ZERO);
        this.viewModel.hasCardAmount.setValue(Boolean.FALSE);
        this.viewModel.cardAmount.setValue(BigDecimal.ZERO);
    }
}

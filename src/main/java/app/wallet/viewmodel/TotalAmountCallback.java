/*
 * Computes the total merchant points for CardTransferViewModel. The available amounts of the
 * merchant point entries are summed, and totalAmount and hasTotal are set from that sum. An error
 * or an empty merchant list gives a total of zero with hasTotal false.
 */
package app.wallet.viewmodel;

import app.telemetry.CollectionUtils;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import app.viewmodel3.BaseViewModel2;

import app.points.WorldpointSummary;
import app.points2.PointSummary;

public final class TotalAmountCallback extends BaseViewModel2.BaseCallback<PointSummary> {
    public final CardTransferViewModel viewModel;

    public TotalAmountCallback(CardTransferViewModel cardTransferViewModel) {
        cardTransferViewModel.super();
        this.viewModel = cardTransferViewModel;
    }

    @Override
    public final void onError(Throwable th) {
        this.viewModel.totalAmount.setValue(BigDecimal.ZERO);
        this.viewModel.hasTotal.setValue(Boolean.FALSE);
    }

    @Override
    public final void onSuccess(PointSummary summary) {
        BigDecimal bigDecimalAdd = BigDecimal.ZERO;
        List<WorldpointSummary> merchantPointInfoList = summary.getMerchantPointInfoList();
        if (CollectionUtils.isNotEmpty(merchantPointInfoList)) {
            Iterator<WorldpointSummary> it = merchantPointInfoList.iterator();
            while (it.hasNext()) {
                BigDecimal availableWorldpointAmount = it.next().getAvailableWorldpointAmount();
                // Only amounts above zero are added; e.g. entries of 5, -2, 0 and 3 give 8.
                if (availableWorldpointAmount.compareTo(BigDecimal.ZERO) > 0) {
                    bigDecimalAdd = bigDecimalAdd.add(availableWorldpointAmount);
                }
            }
            this.viewModel.totalAmount.setValue(bigDecimalAdd);
            // hasTotal is true only for a positive sum, so a list whose entries are all zero or
            // negative still sets totalAmount to 0 and hasTotal to false.
            if (bigDecimalAdd.compareTo(BigDecimal.ZERO) > 0) {
                this.viewModel.hasTotal.setValue(Boolean.TRUE);
                return;
            } else {
                this.viewModel.hasTotal.setValue(Boolean.FALSE);
                return;
            }
        }
        // When the list check fails, the total stays at BigDecimal.ZERO.
        this.viewModel.totalAmount.setValue(bigDecimalAdd);
        this.viewModel.hasTotal.setValue(Boolean.FALSE);
    }
}

/*
 * Fills SummaryViewModel from the refund screen response. Any error sets only the failed flag.
 */
package app.loan;

import app.installment.QrTransactionInfo;
import app.viewmodel3.BaseViewModel2;

public final class SummaryLoadCallback extends BaseViewModel2.BaseCallback {
    private final SummaryViewModel viewModel;

    public SummaryLoadCallback(SummaryViewModel viewModel2) {
        viewModel2.super();
        this.viewModel = viewModel2;
    }

    @Override
    public void onError(Throwable th) {
        this.viewModel.failed.setValue(Boolean.TRUE);
    }

    @Override
    public void onSuccess(Object obj) {
        // Score comes from the transaction type, statusText from the institution and limitAmount
        // from the shopping amount. succeeded is set last, after every value is in place.
        QrTransactionInfo wrapperEntity = (QrTransactionInfo) obj;
        this.viewModel.score.setValue(wrapperEntity.getTransactionType());
        this.viewModel.statusText.setValue(wrapperEntity.getInstitution());
        this.viewModel.limitAmount.setValue(wrapperEntity.getShoppingAmount());
        this.viewModel.summary.setValue(wrapperEntity);
        this.viewModel.succeeded.setValue(Boolean.TRUE);
    }
}

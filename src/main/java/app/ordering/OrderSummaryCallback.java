/*
 * Publishes an EmailOrSmsGroupModel response to statusLive of the bound OrderResults. Only success
 * is overridden, so errors take the inherited path.
 */
package app.ordering;

import app.payment.model.EmailOrSmsGroupModel;
import app.viewmodel3.BaseViewModel2;

public final class OrderSummaryCallback extends BaseViewModel2.BaseCallback {
    public final OrderResults viewModel;

    public OrderSummaryCallback(OrderResults orderResults) {
        orderResults.super();
        this.viewModel = orderResults;
    }

    @Override
    public final void onSuccess(Object obj) {
        EmailOrSmsGroupModel emailOrSmsGroupModel = (EmailOrSmsGroupModel) obj;
        viewModel.statusLive.setValue(emailOrSmsGroupModel);
    }
}

/*
 * Publishes a PaymentMethodListModel response to messageLive of the bound ReminderState. Only
 * success is overridden, so errors keep the inherited handling.
 */
package app.ordering;

import app.payment.model.PaymentMethodListModel;
import app.viewmodel3.BaseViewModel2;

public final class ReminderSummaryCallback extends BaseViewModel2.BaseCallback {
    public final ReminderState viewModel;

    public ReminderSummaryCallback(ReminderState reminderState) {
        reminderState.super();
        this.viewModel = reminderState;
    }

    @Override
    public final void onSuccess(Object obj) {
        PaymentMethodListModel paymentMethodListModel = (PaymentMethodListModel) obj;
        viewModel.messageLive.setValue(paymentMethodListModel);
    }
}

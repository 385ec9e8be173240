/*
 * Publishes a PaymentGroupModel response to statusLive of the bound ReminderState, replacing its
 * value. Only success is overridden, so failures keep the inherited handling.
 */
package app.ordering;

import app.payment.model.PaymentGroupModel;
import app.viewmodel3.BaseViewModel2;

public final class ReminderDetailCallback extends BaseViewModel2.BaseCallback {
    public final ReminderState viewModel;

    public ReminderDetailCallback(ReminderState reminderState) {
        reminderState.super();
        this.viewModel = reminderState;
    }

    @Override
    public final void onSuccess(Object obj) {
        PaymentGroupModel paymentGroupModel = (PaymentGroupModel) obj;
        viewModel.statusLive.setValue(paymentGroupModel);
    }
}

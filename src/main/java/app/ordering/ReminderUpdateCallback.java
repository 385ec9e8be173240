/*
 * Publishes a PaymentGroupModel response to reminderUpdate. saveReminder uses it when the selected
 * reminder contains no product and the form goes through updateReminder.
 */
package app.ordering;

import app.payment.model.PaymentGroupModel;
import app.viewmodel3.BaseViewModel2;

public final class ReminderUpdateCallback extends BaseViewModel2.BaseCallback {
    public final ReminderViewModel viewModel;

    public ReminderUpdateCallback(ReminderViewModel reminderViewModel) {
        reminderViewModel.super();
        this.viewModel = reminderViewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        PaymentGroupModel paymentGroupModel = (PaymentGroupModel) obj;
        viewModel.reminderUpdate.setValue(paymentGroupModel);
    }
}

/*
 * Publishes a PaymentMethodListModel response to reminderResult. saveReminder uses this callback
 * only when the selected reminder contains a product.
 */
package app.ordering;

import app.payment.model.PaymentMethodListModel;
import app.viewmodel3.BaseViewModel2;

public final class ReminderCreateCallback extends BaseViewModel2.BaseCallback {
    public final ReminderViewModel viewModel;

    public ReminderCreateCallback(ReminderViewModel reminderViewModel) {
        reminderViewModel.super();
        this.viewModel = reminderViewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        PaymentMethodListModel paymentMethodListModel = (PaymentMethodListModel) obj;
        viewModel.reminderResult.setValue(paymentMethodListModel);
    }
}

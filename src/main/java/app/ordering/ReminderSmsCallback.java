/*
 * Handles the SMS options request sent by enableSmsReminder. It stores the options, and when none
 * come back or the call fails, it turns the SMS switch off again.
 */
package app.ordering;

import app.telemetry.CollectionUtils;
import app.payment.model.LabelListModel;
import app.viewmodel3.BaseViewModel2;

public final class ReminderSmsCallback extends BaseViewModel2.BaseCallback {
    public final ReminderViewModel viewModel;

    public ReminderSmsCallback(ReminderViewModel reminderViewModel) {
        reminderViewModel.super();
        this.viewModel = reminderViewModel;
    }

    @Override
    public final void onError(Throwable th) {
        // Setting smsEnabled back to false reaches its observer, which acts only on true, so no
        // new request follows.
        ReminderViewModel.smsFlag(viewModel).setValue(false);
    }

    @Override
    public final void onSuccess(Object obj) {
        LabelListModel labelListModel = (LabelListModel) obj;
        viewModel.gsmOptions.setValue(labelListModel.getLabelModelList());
        // Options are published first even when empty; a null or empty list then shows a fixed
        // message and switches SMS off.
        if (CollectionUtils.isNullOrEmpty(labelListModel.getLabelModelList())) {
            viewModel.messageLive.setValue("Görüntülenecek kayıt bulunmamaktadır.");
            ReminderViewModel.smsFlag(viewModel).setValue(false);
        }
    }
}

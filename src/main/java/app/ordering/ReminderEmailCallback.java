/*
 * Handles the email options request sent by enableEmailReminder. It stores the options, and when
 * none come back or the call fails, it turns the email switch off again.
 */
package app.ordering;

import app.telemetry.CollectionUtils;
import app.payment.model.LabelListModel;
import app.viewmodel3.BaseViewModel2;

public final class ReminderEmailCallback extends BaseViewModel2.BaseCallback {
    public final ReminderViewModel viewModel;

    public ReminderEmailCallback(ReminderViewModel reminderViewModel) {
        reminderViewModel.super();
        this.viewModel = reminderViewModel;
    }

    @Override
    public final void onError(Throwable th) {
        // Setting emailEnabled back to false reaches its observer, which acts only on true, so no
        // new request follows.
        ReminderViewModel.emailFlag(viewModel).setValue(false);
    }

    @Override
    public final void onSuccess(Object obj) {
        LabelListModel labelListModel = (LabelListModel) obj;
        viewModel.emailOptions.setValue(labelListModel.getLabelModelList());
        // Options are published first even when empty; a null or empty list then shows a fixed
        // message and switches email off.
        if (CollectionUtils.isNullOrEmpty(labelListModel.getLabelModelList())) {
            viewModel.messageLive.setValue("Görüntülenecek kayıt bulunmamaktadır.");
            ReminderViewModel.emailFlag(viewModel).setValue(false);
        }
    }
}

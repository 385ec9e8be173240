/*
 * Answers fetchReminderDetails by publishing the reminder's periods to reminderPeriods.
 */
package app.ordering;

import app.payment.model.LabelListModel;
import app.telemetry.CollectionUtils;
import app.viewmodel3.BaseViewModel2;

public final class ReminderListCallback extends BaseViewModel2.BaseCallback {
    public final ReminderViewModel viewModel;

    public ReminderListCallback(ReminderViewModel reminderViewModel) {
        reminderViewModel.super();
        this.viewModel = reminderViewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        LabelListModel labelListModel = (LabelListModel) obj;
        // When the list has at least one period, the first is selected; a null or empty list
        // leaves the current period selection untouched.
        viewModel.reminderPeriods.setValue(labelListModel.getLabelModelList());
        // Preselect the first available period
        if (CollectionUtils.isNotEmpty(labelListModel.getLabelModelList())) {
            ReminderViewModel.reminderPeriodLive(viewModel).setValue(labelListModel.getLabelModelList().get(0));
        }
    }
}

package app.ordering;

import app.models.info.ReminderGroup;
import app.viewmodel3.BaseViewModel2;

import java.util.List;

/**
 * Publishes the groups a new reminder can be added for to reminderGroups (the add button of the
 * SMS and e-mail pages). Only success is handled here, and onError is inherited.
 */
public final class AddPushDeviceCallback extends BaseViewModel2.BaseCallback {
    public final ReminderViewModel viewModel;

    public AddPushDeviceCallback(ReminderViewModel reminderViewModel) {
        reminderViewModel.super();
        this.viewModel = reminderViewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        viewModel.reminderGroups.setValue((List<ReminderGroup>) obj);
    }
}

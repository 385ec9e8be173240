/*
 * Fills NotificationSettingsViewModel from an AccountDetails response: stores it in settings,
 * copies the full name, getCif() and the channel confirm text into the three info fields, and sets
 * isSaveEnabled.
 */
package app.settings;

import app.util.EmptyChecker;
import app.dto.AccountDetails;
import app.viewmodel3.BaseViewModel2;

public final class NotificationSettingsCallback extends BaseViewModel2.BaseCallback {
    public final NotificationSettingsViewModel viewModel;

    public NotificationSettingsCallback(NotificationSettingsViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object result) {
        AccountDetails success = (AccountDetails) result;
        NotificationSettingsViewModel viewModel = this.viewModel;
        viewModel.settings = success;
        viewModel.primaryInfo.setValue(success.getFullName());
        viewModel.secondaryInfo.setValue(success.getCif());
        viewModel.tertiaryInfo.setValue(success.getChannelConfirmText());
        // Saving is enabled only when getAddChannelVisible() is TRUE and the confirm text is not
        // empty; a null flag counts as false through Boolean.TRUE.equals. Example: flag TRUE with
        // an empty text gives FALSE.
        if (Boolean.TRUE.equals(success.getAddChannelVisible()) && !EmptyChecker.isEmpty(success.getChannelConfirmText())) {
            viewModel.isSaveEnabled.setValue(Boolean.TRUE);
        } else {
            viewModel.isSaveEnabled.setValue(Boolean.FALSE);
        }
    }
}

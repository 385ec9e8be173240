/*
 * Completes ProfileSettingsViewModel.loadHome by storing the NotificationSettings reply in
 * homeData.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.home.response.NotificationSettings;

public final class LoadHomeCallback extends BaseViewModel2.BaseCallback<NotificationSettings> {
    public final ProfileSettingsViewModel viewModel;

    public LoadHomeCallback(ProfileSettingsViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(NotificationSettings body) {
        viewModel.homeData.setValue(body);
    }
}

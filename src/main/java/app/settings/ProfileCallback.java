/*
 * Delivers a successful PasswordSettingsResponse to ChangePasswordViewModel.settingsResponse;
 * viewModel.super() makes the view model the enclosing instance of the inner BaseCallback.
 */
package app.settings;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.model.home.response.PasswordSettingsResponse;

public final class ProfileCallback extends BaseViewModel2.BaseCallback {
    public final ChangePasswordViewModel viewModel;

    public ProfileCallback(ChangePasswordViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object result) {
        PasswordSettingsResponse success = (PasswordSettingsResponse) result;
        viewModel.settingsResponse.setValue(success);
    }
}

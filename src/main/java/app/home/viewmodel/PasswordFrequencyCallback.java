/*
 * Posts the password settings reply, null included, into PasswordFormViewModel.profileLiveData for
 * observers of the form.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2.BaseCallback;
import io.codevo.wallet.model.home.response.PasswordSettingsResponse;

public final class PasswordFrequencyCallback extends BaseCallback {

    public final PasswordFormViewModel viewModel;

    public PasswordFrequencyCallback(PasswordFormViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object e) {
        PasswordSettingsResponse settingsResponse = (PasswordSettingsResponse) e;
        this.viewModel.profileLiveData.setValue(settingsResponse);
    }
}

/*
 * After a password change confirmation succeeds, requests the profile from the profile service and
 * hands completion to PasswordProfileCallback, which marks the view model loaded. The confirmation
 * reply itself is not read.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2.BaseCallback;
import io.codevo.wallet.model.home.response.SuccessSettingsResponse;

public final class PasswordSubmitCallback extends BaseCallback {
    public final ChangePasswordViewModel viewModel;

    public PasswordSubmitCallback(ChangePasswordViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object e) {
        SuccessSettingsResponse successSettingsResponse = (SuccessSettingsResponse) e;
        viewModel.enqueue2(
                viewModel.storage.getProfileService().getProfile(),
                false,
                new PasswordProfileCallback(this));
    }
}

/*
 * Publishes a successful ProfileModel response unchanged to the view model's profile holder,
 * replacing any earlier value; errors are left to BaseCallback.
 */
package installment2;

import app.viewmodel3.BaseViewModel2.BaseCallback;
import profile.ProfileModel;

public final class StatusForwarder extends BaseCallback<ProfileModel> {
    public final InstallmentViewModel viewModel;
    public StatusForwarder(InstallmentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(ProfileModel result) { viewModel.profile.setValue(result); }
}

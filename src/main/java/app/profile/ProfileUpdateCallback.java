/*
 * Publishes an update response into updateResults; error handling is left to BaseCallback.
 */
package app.profile;

import app.viewmodel3.BaseViewModel2;
import tracking.AccountModel;

public final class ProfileUpdateCallback extends BaseViewModel2.BaseCallback {
    public final ProfileViewModel viewModel;

    public ProfileUpdateCallback(ProfileViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        AccountModel accountModel = (AccountModel) obj;
        viewModel.updateResults.set(accountModel);
    }
}

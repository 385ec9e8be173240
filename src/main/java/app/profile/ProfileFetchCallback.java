/*
 * Puts a fetch response into fetchResults. onError is not overridden here, so error handling is
 * whatever BaseCallback does.
 */
package app.profile;

import app.viewmodel3.BaseViewModel2;
import tracking.DateModel;

public final class ProfileFetchCallback extends BaseViewModel2.BaseCallback {
    public final ProfileViewModel viewModel;

    public ProfileFetchCallback(ProfileViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        DateModel dateModel = (DateModel) obj;
        viewModel.fetchResults.set(dateModel);
    }
}

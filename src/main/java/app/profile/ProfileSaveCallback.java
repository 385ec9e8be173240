/*
 * Normalizes a save response and publishes it in saveResults.
 */
package app.profile;

import app.viewmodel3.BaseViewModel2;
import java.util.ArrayList;
import tracking.ProfileSaveRequest;

public final class ProfileSaveCallback extends BaseViewModel2.BaseCallback {
    public final ProfileViewModel viewModel;

    public ProfileSaveCallback(ProfileViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        ProfileSaveRequest saveRequest = (ProfileSaveRequest) obj;
        // Cards and accounts are replaced with empty lists. References are kept when present and
        // only set to an empty list when null, so observers get three non-null lists.
        saveRequest.setCards(new ArrayList());
        saveRequest.setAccounts(new ArrayList());
        if (saveRequest.getReferences() == null) {
            saveRequest.setReferences(new ArrayList());
        }
        viewModel.saveResults.set(saveRequest);
    }
}

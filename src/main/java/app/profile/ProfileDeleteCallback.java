/*
 * Puts a delete response into deleteResults. Errors are ignored, so deleteResults keeps its
 * earlier value and its observers are not notified.
 */
package app.profile;

import app.viewmodel3.BaseViewModel2;
import tracking.CardModel2;

public final class ProfileDeleteCallback extends BaseViewModel2.BaseCallback {
    public final ProfileViewModel viewModel;

    public ProfileDeleteCallback(ProfileViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        CardModel2 cardModel = (CardModel2) obj;
        viewModel.deleteResults.set(cardModel);
    }
}

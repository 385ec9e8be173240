/*
 * Receives the application created by submitIncomeProfile and passes it to handleApplicationInfo,
 * which stores it and raises submitSuccessEvent for the screen.
 */
package app.limit4;

import app.limit.CardApplicationInfo;

import app.viewmodel3.BaseViewModel2;

public final class ProfileSaveCallback extends BaseViewModel2.BaseCallback {
    public final IncomeProfileViewModel viewModel;

    public ProfileSaveCallback(final IncomeProfileViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(final Object o) {
        final CardApplicationInfo cardApplicationInfo = (CardApplicationInfo) o;
        this.viewModel.handleApplicationInfo(cardApplicationInfo);
    }
}

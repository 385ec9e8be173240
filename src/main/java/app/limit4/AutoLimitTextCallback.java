/*
 * Handles the agreement-text response for AutoLimitSettingsViewModel. A failure unchecks the
 * confirmation, and a success sends the agreement text out through errorMessageEvent.
 */
package app.limit4;

import app.limit.AgreementInfo;

import app.viewmodel3.BaseViewModel2;

public final class AutoLimitTextCallback extends BaseViewModel2.BaseCallback {
    public final AutoLimitSettingsViewModel viewModel;

    public AutoLimitTextCallback(final AutoLimitSettingsViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onError(final Throwable t) {
        // The confirmation stays unchecked when the text cannot be fetched.
        AutoLimitSettingsViewModel.confirmAutoLimitIncreaseOf(this.viewModel).setValue(false);
    }

    @Override
    public void onSuccess(final Object o) {
        final AgreementInfo agreementInfo = (AgreementInfo) o;
        this.viewModel.errorMessageEvent.setValue(agreementInfo.getAgreementText());
    }
}

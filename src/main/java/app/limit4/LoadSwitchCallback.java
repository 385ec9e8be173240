/*
 * Seeds the switch state of AutoLimitSettingsViewModel from the card status response. It writes
 * the same value to currentSwitch and previousSwitch, so the later submit works from what was
 * loaded.
 */
package app.limit4;

import app.checkout.model.StatusInfo;

import app.viewmodel3.BaseViewModel2;

public final class LoadSwitchCallback extends BaseViewModel2.BaseCallback {
    public final AutoLimitSettingsViewModel viewModel;

    public LoadSwitchCallback(final AutoLimitSettingsViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onError(final Throwable t) {
        // On failure both switches read as off.
        AutoLimitSettingsViewModel.currentSwitchOf(this.viewModel).setValue(false);
        this.viewModel.previousSwitch.setValue(false);
    }

    @Override
    public void onSuccess(final Object o) {
        final StatusInfo statusInfo = (StatusInfo) o;
        AutoLimitSettingsViewModel.currentSwitchOf(this.viewModel).setValue(Boolean.TRUE.equals(statusInfo.getStatus()));
        this.viewModel.previousSwitch.setValue(Boolean.TRUE.equals(statusInfo.getStatus()));
    }
}

/*
 * Handles the reply to submitAutoLimitSwitch. Success publishes the server's final message and
 * consent flag; failure points currentSwitch at the previousSwitch live data, which holds the
 * loaded state.
 */
package app.limit4;

import app.limit.LimitIncreaseOutcome;

import app.viewmodel3.BaseViewModel2;

public final class UpdateSwitchCallback extends BaseViewModel2.BaseCallback {
    public final AutoLimitSettingsViewModel viewModel;

    public UpdateSwitchCallback(final AutoLimitSettingsViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    /**
     * After this, both fields share one object, so later writes to either show in the other.
     */
    @Override
    public void onError(final Throwable t) {
        // The previous switch's live data takes the place of the current one.
        AutoLimitSettingsViewModel.replaceCurrentSwitch(this.viewModel, this.viewModel.previousSwitch);
    }

    @Override
    public void onSuccess(final Object o) {
        final LimitIncreaseOutcome limitIncreaseOutcome = (LimitIncreaseOutcome) o;
        this.viewModel.statusMessage.setValue(limitIncreaseOutcome.getFinalMessage());
        // switchEnabled takes the consent flag the server reports, not the submitted order flag.
        this.viewModel.switchEnabled.setValue(limitIncreaseOutcome.getAutoLimitIncreaseConsentTaken());
    }
}

package app.campaign.viewmodel;

import app.viewmodel3.BaseViewModel2;

/**
 * The reply to AgreementFragment's confirmation: marks it approved and posts the result, which
 * opens the result dialog (ScreenEventObserver kind 3).
 */
public final class AgreementCallback extends BaseViewModel2.BaseCallback<Object> {
    public final AgreementViewModel viewModel;

    public AgreementCallback(AgreementViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object response) {
        viewModel.approved.setValue(Boolean.TRUE);
        viewModel.result.setValue(Boolean.TRUE);
    }
}

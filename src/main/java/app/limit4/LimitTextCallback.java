package app.limit4;

import app.limit.AgreementInfo;

import viewmodel.BaseViewModel;

public final class LimitTextCallback extends BaseViewModel.BaseCallback {
    public final RequestLimitViewModel viewModel;

    public LimitTextCallback(final RequestLimitViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(final Object o) {
        final AgreementInfo agreementInfo = (AgreementInfo) o;
        // Only success is handled, and the text is posted as a one-time event.
        this.viewModel.agreementText.setValue(agreementInfo.getAgreementText());
    }
}

/*
 * Publishes the agreement text returned for a limit request into
 * RequestLimitViewModel.agreementText; failures fall to the inherited BaseCallback handling.
 */
package app.limit4;

import app.limit.AgreementInfo;

import app.viewmodel3.BaseViewModel2;

public final class LimitTextCallback extends BaseViewModel2.BaseCallback {
    public final RequestLimitViewModel viewModel;

    public LimitTextCallback(final RequestLimitViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(final Object o) {
        final AgreementInfo agreementInfo = (AgreementInfo) o;
        this.viewModel.agreementText.setValue(agreementInfo.getAgreementText());
    }
}

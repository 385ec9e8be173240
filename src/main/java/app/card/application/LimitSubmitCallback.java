/*
 * Publishes a successful limit submission on LimitViewModel.submitResult. The qualified super call
 * binds this inner callback to that view model instance, and the success result must be an
 * ApplicantDetailsResponse or the cast fails.
 */
package app.card.application;

import app.creditcard.application2.ApplicantDetailsResponse;

import app.viewmodel3.BaseViewModel2;

public final class LimitSubmitCallback extends BaseViewModel2.BaseCallback {

    public final LimitViewModel viewModel;

    public LimitSubmitCallback(LimitViewModel limitViewModel) {
        limitViewModel.super();
        this.viewModel = limitViewModel;
    }

    @Override
    public final void onSuccess(Object result) {

        ApplicantDetailsResponse response = (ApplicantDetailsResponse) result;
        LimitSubmitCallback callback = this;

        LimitViewModel limitViewModel = callback.viewModel;
        limitViewModel.submitResult.setValue(response);
    }

}

/*
 * Reports a suitability check to PersonalInfoViewModel.isAddressValid. On success it stores the
 * response's getIsSuitable() value, which may be null, and on any error it stores FALSE, so a
 * failed call always overwrites the previous value.
 */
package app.card.application;

import app.creditcard.application2.SuitabilityResponse;

import app.viewmodel3.BaseViewModel2;

public final class ValidationCallback extends BaseViewModel2.BaseCallback {

    public final PersonalInfoViewModel viewModel;

    public ValidationCallback(PersonalInfoViewModel personalInfoViewModel) {
        personalInfoViewModel.super();
        this.viewModel = personalInfoViewModel;
    }

    @Override
    public final void onSuccess(Object result) {

        SuitabilityResponse suitabilityResponse = (SuitabilityResponse) result;
        PersonalInfoViewModel infoViewModel = this.viewModel;
        Boolean isSuitable = suitabilityResponse.getIsSuitable();


        infoViewModel.isAddressValid.setValue(isSuitable);

    }

    @Override
    public final void onError(Throwable throwable) {

        PersonalInfoViewModel infoViewModel = this.viewModel;
        infoViewModel.isAddressValid.setValue(Boolean.FALSE);

    }
}

/*
 * Receives the reply to PersonalInfoViewModel.submitPersonalInfo, casts it to ContactInfoResponse
 * and posts it to personalInfoResult; failures use the inherited error handling.
 */
package app.card.application;

import app.creditcard.application2.ContactInfoResponse;

import app.viewmodel3.BaseViewModel2;

public final class PersonalInfoSubmitCallback extends BaseViewModel2.BaseCallback {

    public final PersonalInfoViewModel viewModel;

    public PersonalInfoSubmitCallback(PersonalInfoViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object result) {

        ContactInfoResponse personalInfo = (ContactInfoResponse) result;
        PersonalInfoViewModel personalInfoViewModel = this.viewModel;
        personalInfoViewModel.personalInfoResult.setValue(personalInfo);



    }

}

/*
 * On success, casts the result to VersionResponse and stores its getIsNewVersion() value in the
 * bound view model's isIdentityValid. A null flag is stored as it is, and onError is not
 * overridden.
 */
package app.card.application;

import app.creditcard.application2.VersionResponse;

import app.viewmodel3.BaseViewModel2;

public final class PersonInfoCallback extends BaseViewModel2.BaseCallback {

    public final PersonalInfoViewModel viewModel;

    public PersonInfoCallback(PersonalInfoViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object result) {

        VersionResponse response = (VersionResponse) result;
        PersonalInfoViewModel personalInfoViewModel = this.viewModel;

        Boolean value = response.getIsNewVersion();

        personalInfoViewModel.isIdentityValid.setValue(value);

    }

}

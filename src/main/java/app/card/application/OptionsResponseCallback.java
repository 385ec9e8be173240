/*
 * Casts a successful result to PersonalInfoOptionsResponse and posts it to the bound
 * OptionsViewModel's optionsResult; a result of any other type fails the cast.
 */
package app.card.application;

import app.creditcard.application2.PersonalInfoOptionsResponse;

import app.viewmodel3.BaseViewModel2;

public final class OptionsResponseCallback extends BaseViewModel2.BaseCallback {

    public final OptionsViewModel viewModel;

    public OptionsResponseCallback(OptionsViewModel optionsViewModel) {
        optionsViewModel.super();
        this.viewModel = optionsViewModel;
    }

    @Override
    public final void onSuccess(Object result) {

        PersonalInfoOptionsResponse response = (PersonalInfoOptionsResponse) result;
        OptionsViewModel optionsViewModel = this.viewModel;
        optionsViewModel.optionsResult.setValue(response);


    }

}

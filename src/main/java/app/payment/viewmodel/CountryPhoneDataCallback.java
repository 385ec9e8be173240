/*
 * Handles the country and phone data answer for password setup. With a non-empty reference it
 * builds the view model's setupRequest and then signals setupSucceeded; otherwise it resubmits
 * through submitPasswordSetup.
 */
package app.payment.viewmodel;

import model4.SelectionItem;

import response.CountryPhoneDataResponse;

import setup.PasswordSetupRequest;

import app.util5.CommonUtilities;

import app.viewmodel3.BaseViewModel2;

public final class CountryPhoneDataCallback extends BaseViewModel2.BaseCallback {
	public final PasswordSetupViewModel viewModel;

	public CountryPhoneDataCallback(PasswordSetupViewModel viewModel1) {
		viewModel1.super();
		viewModel = viewModel1;
	}

	@Override
	public void onSuccess(Object result) {
		CountryPhoneDataResponse response = (CountryPhoneDataResponse) result;
		if (CommonUtilities.isNotEmpty(response.getReference())) {
			viewModel.setupRequest = new PasswordSetupRequest();
			viewModel.setupRequest.setPassword(viewModel.getPassword().getValue());
			viewModel.setupRequest.setReference(response.getReference());
			viewModel.setupRequest.setContact(response.getContact());
			// Without a chosen frequency the period index is left unset.
			if (viewModel.getSelectedFrequency().getValue() != null) {
				viewModel.setupRequest.setPeriodIndex(viewModel.getSelectedFrequency().getValue().getIndex());
			}

			viewModel.setupRequest.setDescription(response.getDescription());
			// The request is filled first, so observers that react to setupSucceeded find a
			// complete setupRequest.
			viewModel.setupSucceeded.setValue(Boolean.TRUE);
		} else {
			viewModel.submitPasswordSetup();
		}

	}
}

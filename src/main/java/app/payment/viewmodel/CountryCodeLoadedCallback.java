/*
 * Stores the country code list from the server and preselects, in PhonePaymentViewModel, the entry
 * at the index the server chose.
 */
package app.payment.viewmodel;

import app.model.response.CountryCodeResponse;

import app.viewmodel3.BaseViewModel2;

public final class CountryCodeLoadedCallback extends BaseViewModel2.BaseCallback {
	public final PhonePaymentViewModel viewModel;

	public CountryCodeLoadedCallback(PhonePaymentViewModel viewModel1) {
		viewModel1.super();
		viewModel = viewModel1;
	}

	@Override
	public void onSuccess(Object result) {
		CountryCodeResponse response = (CountryCodeResponse) result;
		viewModel.countryCodeList.setValue(response.getCountryCodeList());
		// Set before countryCode so that observers of countryCode already find the index. An
		// out-of-range index makes the get below throw.
		viewModel.selectedCountryIndex = new Integer(response.getSelectedCodeIndex());
		viewModel.getCountryCode().setValue(response.getCountryCodeList().get(response.getSelectedCodeIndex()));
	}
}

/*
 * Fills the country code list and selects the entry at the response's default index as the current
 * country code, then marks the list as loaded.
 */
package app.registration2;

import io.codevo.wallet.ralnozo.models.response.RalnoZoCountryCodeListResponseDTO;
import app.viewmodel3.BaseViewModel2;

public final class CountryCodeListCallback extends BaseViewModel2.BaseCallback
{

	public final RegistrationViewModel viewModel;
	public CountryCodeListCallback(final RegistrationViewModel viewModel)
	{
		viewModel.super();
		this.viewModel = viewModel;
	}


	@Override
	public final void onSuccess(final Object v)
	{
		final RalnoZoCountryCodeListResponseDTO response = (RalnoZoCountryCodeListResponseDTO) v;

		viewModel.countryCodeList.setValue(response.getCountryCodeList());
		// verifyGamerInformation compares this default index with the chosen item's index to
		// decide between the domestic and foreign phone fields.
		viewModel.selectedCountryCodeIndex = new Integer(response.getSelectedCodeIndex());
		viewModel.getCountryCode().setValue(response.getCountryCodeList().get(response.getSelectedCodeIndex()));

		// Set last, so observers of this flag already find the list and the code filled.
		viewModel.countryCodeLoaded.setValue(true);
	}
}

/*
 * Fills the registration form from a user information response, and turns an ErrorException into
 * the view model's errorMessage.
 */
package app.registration2;

import io.codevo.wallet.common.network.exception.ErrorException;
import io.codevo.wallet.ralnozo.models.response.RalnoZoUserInformationResponseDTO;
import app.viewmodel3.BaseViewModel2;

public final class UserInformationCallback
		extends BaseViewModel2.BaseCallback
{

	public final RegistrationViewModel viewModel;

	public UserInformationCallback(final RegistrationViewModel viewModel)
	{
		viewModel.super();
		this.viewModel = viewModel;
	}

	@Override
	public final void onError(final Throwable t)
	{
		// Only ErrorException with at least one error produces a message, and only its first error
		// is shown.
		if (t instanceof ErrorException && !((ErrorException)t).errors.isEmpty()) {
			viewModel.errorMessage.setValue(((ErrorException)t).errors.get(0).getMessage());
		}
	}

	@Override
	public final void onSuccess(final Object v)
	{
		final RalnoZoUserInformationResponseDTO response = (RalnoZoUserInformationResponseDTO) v;

		if (response != null) {
			// The foreign phone field gets a display form, so 5551234 becomes "+ 5551234". The raw
			// number is kept in userMobilePhoneNumber, which addUser sends when an existing number
			// is registered.
			viewModel.getTckn().setValue(response.getUserTckn());
			viewModel.getForeignPhoneNumber().setValue("+ " + response.getMobilePhoneNumber());
			viewModel.userMobilePhoneNumber = response.getMobilePhoneNumber();
		}
	}
}

package app.registration2;

import io.codevo.wallet.ralnozo.models.response.RalnoZoValidateApplicationResponseDTO;
import app.viewmodel3.BaseViewModel2;

public final class ValidateApplicationCallback
		extends BaseViewModel2.BaseCallback
{

	public final RegistrationViewModel viewModel;

	public ValidateApplicationCallback(final RegistrationViewModel viewModel)
	{
		viewModel.super();
		this.viewModel = viewModel;
	}

	/**
	 * A failed check fetches a new captcha and clears the typed answer.
	 */
	@Override
	public final void onError(final Throwable t)
	{
		viewModel.refreshCaptcha();
	}

	@Override
	public final void onSuccess(final Object v)
	{
		final RalnoZoValidateApplicationResponseDTO response = (RalnoZoValidateApplicationResponseDTO) v;

		if (response != null) {
			// This must be stored before the status call, because ApplicationStatusCallback
			// publishes this field. A null response ends the flow here.
			viewModel.validatedApplication = response;
			viewModel.enqueue2(viewModel.apiProvider.getRalnoZoApi().checkApplicationStatus(),
							   false,
							   new ApplicationStatusCallback(viewModel));
		}

	}
}

/*
 * Handles an application status result for RegistrationViewModel. A failure requests a new captcha
 * and clears the typed one. A success publishes the view model's stored validatedApplication
 * through validateApplicationResult.
 */
package app.registration2;

import model4.VersionedModel;
import app.viewmodel3.BaseViewModel2;

public final class ApplicationStatusCallback
		extends BaseViewModel2.BaseCallback
{

	public final RegistrationViewModel viewModel;
	public ApplicationStatusCallback(final RegistrationViewModel viewModel)
	{
		viewModel.super();
		this.viewModel = viewModel;
	}

	@Override
	public final void onError(final Throwable t)
	{
		viewModel.refreshCaptcha();
	}

	@Override
	public final void onSuccess(final Object v)
	{
		VersionedModel versioned = (VersionedModel) v;
		viewModel.validateApplicationResult.setValue(viewModel.validatedApplication);
	}
}

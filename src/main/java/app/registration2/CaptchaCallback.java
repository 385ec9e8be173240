/*
 * Publishes the image from a successful captcha response into captchaImage, which is the same
 * field refreshCaptcha fills.
 */
package app.registration2;

import io.codevo.wallet.model.home.response.CaptchaResponse;
import app.viewmodel3.BaseViewModel2;

public final class CaptchaCallback
		extends BaseViewModel2.BaseCallback
{

	public final RegistrationViewModel viewModel;

	public CaptchaCallback(final RegistrationViewModel viewModel)
	{
		viewModel.super();
		this.viewModel = viewModel;
	}

	@Override
	public final void onSuccess(final Object v)
	{
		final CaptchaResponse response = (CaptchaResponse) v;
		viewModel.captchaImage.setValue(response.getCaptchaImage());
	}
}

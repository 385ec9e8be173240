/*
 * Turns a failed password-setup call into one line of text in errorMessage; the result of a
 * successful call is not used.
 */
package app.payment.viewmodel;

import app.binding2.BindingItem;

import io.codevo.wallet.common.network.exception.ErrorException;
import io.codevo.wallet.model.common.network.ErrorItem;

import okhttp3.ResponseBody;

import app.viewmodel3.BaseViewModel2;

public final class PasswordSetupErrorHandler extends BaseViewModel2.BaseCallback {
	public final PasswordSetupViewModel viewModel;

	public PasswordSetupErrorHandler(PasswordSetupViewModel viewModel1) {
		viewModel1.super();
		viewModel = viewModel1;
	}

	@Override
	public void onError(Throwable throwable) {
		if (throwable instanceof ErrorException) {
			ErrorException error = (ErrorException) throwable;
			// Order matters: a non-empty details list wins, and errors is read only when details
			// is null or empty.
			if (error.details != null && !error.details.isEmpty()) {
				viewModel.errorMessage.setValue(error.details.get(0).text);
			} else if (error.errors != null && error.errors.size() == 1) {
				ErrorItem item = error.errors.get(0);
				viewModel.errorMessage.setValue(item.getMessage());
			}
		}

	}

	@Override
	public void onSuccess(Object result) {
		ResponseBody response = (ResponseBody) result;
	}
}

/*
 * Casts a successful card payment answer to UserSettings and hands it to the view model's
 * cardPaymentResult for observers.
 */
package app.payment.viewmodel;

import app.model.response.UserSettings;

import app.viewmodel3.BaseViewModel2;

public final class CardPaymentSuccessCallback extends BaseViewModel2.BaseCallback {
	public final CardPaymentViewModel viewModel;

	public CardPaymentSuccessCallback(CardPaymentViewModel viewModel1) {
		// The qualified super call binds the inner BaseCallback to this view model as its
		// enclosing instance.
		viewModel1.super();
		viewModel = viewModel1;
	}

	@Override
	public void onSuccess(Object result) {
		UserSettings response = (UserSettings) result;
		viewModel.cardPaymentResult.setValue(response);
	}
}

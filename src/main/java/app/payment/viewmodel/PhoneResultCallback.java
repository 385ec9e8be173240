/*
 * Last link of the phone verification chain: publishes the validateAfterSms RedirectionResponse to
 * phoneResult for the screen to observe.
 */
package app.payment.viewmodel;

import app.model.response.RedirectionResponse;

import app.viewmodel3.BaseViewModel2;

public final class PhoneResultCallback extends BaseViewModel2.BaseCallback {
	public final PhonePaymentViewModel viewModel;

	public PhoneResultCallback(PhonePaymentViewModel viewModel1) {
		viewModel1.super();
		viewModel = viewModel1;
	}

	@Override
	public void onSuccess(Object result) {
		RedirectionResponse response = (RedirectionResponse) result;
		viewModel.phoneResult.setValue(response);
	}
}

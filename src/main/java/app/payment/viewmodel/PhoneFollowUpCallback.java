/*
 * Second link of the phone verification chain. After smsActivationConfirm succeeds it sends
 * validateAfterSms, whose result PhoneResultCallback publishes; on failure it reports the first
 * server error item through phoneError.
 */
package app.payment.viewmodel;

import io.codevo.wallet.common.network.exception.ErrorException;
import io.codevo.wallet.model.common.network.ErrorItem;

import model4.VersionedModel;

import request.EmptyRequest;

import app.viewmodel3.BaseViewModel2;

public final class PhoneFollowUpCallback extends BaseViewModel2.BaseCallback {
	public final PhonePaymentViewModel viewModel;

	public PhoneFollowUpCallback(PhonePaymentViewModel viewModel1) {
		viewModel1.super();
		viewModel = viewModel1;
	}

	@Override
	public void onError(Throwable throwable) {
		// Only an ErrorException with error items reaches phoneError, with its first item. This
		// override shows nothing for other failures.
		if (throwable instanceof ErrorException) {
			ErrorException error = (ErrorException) throwable;
			if (error.errors != null && !error.errors.isEmpty()) {
				ErrorItem item = error.errors.get(0);
				viewModel.phoneError.setValue(item);
			}
		}
	}

	@Override
	public void onSuccess(Object result) {
		// The VersionedModel is cast but not read; only the success itself triggers the next call.
		VersionedModel response = (VersionedModel) result;
		EmptyRequest request = new EmptyRequest();
		// An empty body is sent, and the outcome goes to PhoneResultCallback, so failures of this
		// third call do not pass through the onError above.
		viewModel.enqueue2(viewModel.storage.getWalletService().validateAfterSms(request), false,
				new PhoneResultCallback(viewModel));
	}
}

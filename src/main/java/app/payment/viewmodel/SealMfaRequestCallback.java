/*
 * When the request succeeds, installs a new SealEventHandler on the CipherOps singleton. The
 * BooleanResult's value is not checked, so true and false both install it.
 */
package app.payment.viewmodel;

import io.codevo.sealmfa.CipherOps;

import app.model.response.BooleanResult;

import app.secure.SealEventHandler;

import app.viewmodel3.BaseViewModel2;

public final class SealMfaRequestCallback extends BaseViewModel2.BaseCallback {
	@Override
	public void onSuccess(Object result) {
		BooleanResult response = (BooleanResult) result;
		CipherOps.getInstance().setEventHandler(new SealEventHandler());
	}

	public SealMfaRequestCallback(BaseViewModel2 viewModel) {
		viewModel.super();
	}
}

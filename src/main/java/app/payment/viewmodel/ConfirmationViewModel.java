/*
 * Holds two LiveData values, a readiness flag and a UserSettings card result. It has no methods
 * and sends no requests.
 */
package app.payment.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.model.response.UserSettings;

import app.viewmodel3.BaseViewModel2;

public final class ConfirmationViewModel extends BaseViewModel2 {

	public final MutableLiveData<Boolean> isReady;
	public final MutableLiveData<UserSettings> cardResult;

	public ConfirmationViewModel() {
		// Created without being kept
		new MutableLiveData();
		this.isReady = new MutableLiveData();
		this.cardResult = new MutableLiveData();
	}
}

/*
 * Holds an ErrorReason and a selected option string as LiveData. Despite its name, optionList
 * carries one ErrorReason, not a list.
 */
package app.payment.viewmodel;

import androidx.lifecycle.MutableLiveData;

import notfound.ErrorReason;

import app.viewmodel3.BaseViewModel2;

public final class OptionsViewModel extends BaseViewModel2 {

	public final MutableLiveData<ErrorReason> optionList;
	public final MutableLiveData<String> selectedOption;

	public OptionsViewModel() {
		this.optionList = new MutableLiveData();
		this.selectedOption = new MutableLiveData();
	}
}

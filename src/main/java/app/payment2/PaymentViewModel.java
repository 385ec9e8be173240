/*
 * Holds the card-validity and save-result LiveData written by ValidationResultHandler and
 * ValidationErrorHandler, plus two flags this class never reads.
 */
package app.payment2;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.BaseViewModel2;

public final class PaymentViewModel extends BaseViewModel2 {

    public final MutableLiveData<Boolean> cardValidLive = new MutableLiveData<>();

    public final MutableLiveData<Boolean> saveResultLive = new MutableLiveData<>();

    public Boolean isEnabled = Boolean.FALSE;

    public Boolean isChecked = Boolean.FALSE;
}

/*
 * Holds the payment form's LiveData fields, from name, contact and address text to the save-card
 * flag. It also holds submitEvent, which AcknowledgeCallback and ConfirmSuccessCallback set to
 * true after a successful request.
 */
package app.wallet.payment;

import androidx.lifecycle.MutableLiveData;

import app.livedata.MultiObserverLiveData;
import app.viewmodel3.SmsViewModel;

public final class PaymentViewModel extends SmsViewModel {
    public final MutableLiveData<Integer> attemptCount;
    public final MutableLiveData<String> firstName;
    public final MutableLiveData<String> lastName;
    public final MutableLiveData<String> phone;
    public final MutableLiveData<String> email;
    public final MutableLiveData<String> address;
    public final MutableLiveData<String> postalCode;
    public final MutableLiveData<Boolean> saveCard;
    public final MultiObserverLiveData<Boolean> submitEvent;

    public PaymentViewModel() {
        attemptCount = new MutableLiveData<>();
        firstName = new MutableLiveData<>();
        lastName = new MutableLiveData<>();
        phone = new MutableLiveData<>();
        email = new MutableLiveData<>();
        address = new MutableLiveData<>();
        postalCode = new MutableLiveData<>();
        saveCard = new MutableLiveData<>();
        submitEvent = new MultiObserverLiveData<>();
        // submitEvent starts false so its observers see a defined value before any submit. Every
        // other field starts with no value.
        submitEvent.setValue(false);
    }
}

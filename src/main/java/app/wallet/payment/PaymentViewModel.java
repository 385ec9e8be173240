package app.wallet.payment;

import androidx.lifecycle.t_2;

import app.livedata.MultiObserverLiveData;
import app.viewmodel3.SmsViewModel;

/**
 * Payment form state; submitEvent is shared by ConfirmSuccessCallback and AcknowledgeCallback.
 */
public final class PaymentViewModel extends SmsViewModel {
    public final t_2<Integer> attemptCount;
    public final t_2<String> firstName;
    public final t_2<String> lastName;
    public final t_2<String> phone;
    public final t_2<String> email;
    public final t_2<String> address;
    public final t_2<String> postalCode;
    public final t_2<Boolean> saveCard;
    public final MultiObserverLiveData<Boolean> submitEvent;

    public PaymentViewModel() {
        attemptCount = new t_2<>();
        firstName = new t_2<>();
        lastName = new t_2<>();
        phone = new t_2<>();
        email = new t_2<>();
        address = new t_2<>();
        postalCode = new t_2<>();
        saveCard = new t_2<>();
        submitEvent = new MultiObserverLiveData<>();
        // Only submitEvent gets a starting value, false; the success callbacks later pass true.
        submitEvent.l(false);
    }
}

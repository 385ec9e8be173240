/*
 * Holds the registration form fields and screen state, and sends a SealLoginState through the
 * payment-card login call. clearFields resets the form. submitRegistration posts the request and
 * leaves all response handling to a BundleResponseHandler given this view model.
 */
package app.login2;

import androidx.lifecycle.MutableLiveData;

import app.masterpass.callback.BundleResponseHandler;
import app.seal.login.SealLoginState;
import app.session2.SessionState;
import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.model.login.model.PushDeviceInfo;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * ViewModel holding the registration form state and submitting the request.
 */
public final class RegistrationViewModel extends BaseViewModel2 {

    // Input fields
    public final MutableLiveData<String> nameInput = new MutableLiveData<>();
    public final MutableLiveData<String> surnameInput = new MutableLiveData<>();
    public final MutableLiveData<String> birthDateInput = new MutableLiveData<>();
    public final MutableLiveData<String> phoneInput = new MutableLiveData<>();
    public final MutableLiveData<String> emailInput = new MutableLiveData<>();
    public final MutableLiveData<Boolean> termsAccepted = new MutableLiveData<>();

    // UI state
    public final MutableLiveData<Boolean> isBusy = new MutableLiveData<>();
    public final MutableLiveData<String> errorText = new MutableLiveData<>();
    public final MutableLiveData<String> selectedOption = new MutableLiveData<>();
    public final MutableLiveData<String> hintText = new MutableLiveData<>();
    public final MutableLiveData<String> titleText = new MutableLiveData<>();

    // Result live data
    public final MutableLiveData<SessionState> resultLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> formValid = new MutableLiveData<>();

    public PushDeviceInfo loginModel;

    public RegistrationViewModel() {
        // Only isBusy and selectedOption get initial values. Observers of the other fields see
        // nothing until those fields are set.
        isBusy.setValue(false);
        selectedOption.setValue(null);
    }

    /**
     * Clears all input fields.
     */
    public final void clearFields() {
        // termsAccepted and the screen state fields keep their values.
        nameInput.setValue(null);
        surnameInput.setValue(null);
        birthDateInput.setValue(null);
        phoneInput.setValue(null);
        emailInput.setValue(null);
    }

    /**
     * Submits the registration request.
     */
    public final void submitRegistration(SealLoginState request) {
        // The request goes through the payment-card login call. isBusy is not changed here, and
        // BundleResponseHandler receives the view model to act on the response.
        Call<ResponseBody> call = storage.getPaymentCardService().login(request);
        call.enqueue(new BundleResponseHandler(this));
    }
}

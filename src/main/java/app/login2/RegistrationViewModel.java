package app.login2;

import androidx.lifecycle.t_2;

import app.masterpass.callback.BundleResponseHandler;
import app.seal.login.SealLoginState;
import app.session2.SessionState;
import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.model.login.model.DeviceInfo2;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * ViewModel holding the registration form state and submitting the request.
 */
public final class RegistrationViewModel extends BaseViewModel2 {

    // Input fields
    public final t_2<String> nameInput = new t_2<>();
    public final t_2<String> surnameInput = new t_2<>();
    public final t_2<String> birthDateInput = new t_2<>();
    public final t_2<String> phoneInput = new t_2<>();
    public final t_2<String> emailInput = new t_2<>();
    public final t_2<Boolean> termsAccepted = new t_2<>();

    // UI state
    public final t_2<Boolean> isBusy = new t_2<>();
    public final t_2<String> errorText = new t_2<>();
    public final t_2<String> selectedOption = new t_2<>();
    public final t_2<String> hintText = new t_2<>();
    public final t_2<String> titleText = new t_2<>();

    // Result live data
    public final t_2<SessionState> resultLive = new t_2<>();
    public final t_2<Boolean> formValid = new t_2<>();

    public DeviceInfo2 loginModel;

    /**
     * isBusy starts false and selectedOption starts null. The other fields start unset.
     */
    public RegistrationViewModel() {
        isBusy.l(false);
        selectedOption.l(null);
    }

    /**
     * Clears all input fields.
     */
    public final void clearFields() {
        nameInput.l(null);
        surnameInput.l(null);
        birthDateInput.l(null);
        phoneInput.l(null);
        emailInput.l(null);
    }

    /**
     * Submits the registration request.
     */
    public final void submitRegistration(SealLoginState request) {
        // isBusy is not changed here. The response is handled entirely by BundleResponseHandler,
        // which is bound to this view model.
        Call<ResponseBody> call = storage.getPaymentCardService().login(request);
        call.enqueue(new BundleResponseHandler(this));
    }
}

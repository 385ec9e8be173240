/*
 * Collects a new password twice, a frequency choice and a notify flag, then submits them in two
 * calls that run in sequence. submit() sets loading and sends a NotificationSettingsRequest to
 * confirmTransactionValidate; only after a successful response does it start
 * confirmTransactionAfterValidation, whose result WalletCallbackAdapter handles with this view
 * model. The info fields, settings and isSaveEnabled are filled by NotificationSettingsCallback
 * from an AccountDetails response.
 */
package app.settings;

import androidx.lifecycle.MutableLiveData;

import app.dto.AccountDetails;
import app.session2.SessionState;
import app.util.WalletCallbackAdapter;
import app.validation.annotations.ValueAnnotation;
import app.viewmodel3.BaseViewModel2;
import app.viewmodel3.SmsViewModel;

import io.codevo.wallet.model.login.usernotifications.model.request.NotificationSettingsRequest;

import model4.SelectionItem;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import validation4.LongRange;
import validation4.NotNull;

/**
 * Submits notification settings, then confirms the login through WalletCallbackAdapter after
 * the update answers.
 */
public final class NotificationSettingsViewModel extends SmsViewModel {
    public AccountDetails settings;

    public SessionState request;
    public final MutableLiveData<String> primaryInfo = new MutableLiveData<String>();
    public final MutableLiveData<String> secondaryInfo = new MutableLiveData<String>();
    public final MutableLiveData<String> tertiaryInfo = new MutableLiveData<String>();
    public final MutableLiveData<Boolean> notifyOnChange = new MutableLiveData<Boolean>();
    public final MutableLiveData<String> frequencyLabel = new MutableLiveData<String>();
    public final MutableLiveData<Boolean> isSaveEnabled = new MutableLiveData<>();

    public final void submit() {
        // loading is set here; both failure paths below clear it, while on success it stays set
        // when the second call starts.
        loading.setValue(Boolean.TRUE);
        NotificationSettingsRequest body = new NotificationSettingsRequest();
        // Both passwords are joined with ";" and encoded as one value, e.g. "123456" and "123456"
        // become "123456;123456" before encodeOrNull. Both values must be set before submit(),
        // since concat is called on them.
        body.setPasswordEnc(BaseViewModel2.encodeOrNull(newPassword.getValue().concat(";").concat(newPasswordAgain.getValue())));
        // Only the index of the selected frequency is sent, so a selection must exist before
        // submit().
        body.setPeriodIndex(selectedFrequency.getValue().getIndex());
        body.setUserChannelConfirmed(notifyOnChange.getValue());
        Call<ResponseBody> call = storage.getPaymentCardService().confirmTransactionValidate(body);
        Callback<ResponseBody> callback = new Callback<ResponseBody>() {
            // Failure before any response arrives: loading is cleared and no error text is set
            // here.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable error) {
                loading.setValue(Boolean.FALSE);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A response outside the 2xx range stops the chain, so
                // confirmTransactionAfterValidation is not called.
                if (!response.isSuccessful()) {
                    loading.setValue(Boolean.FALSE);
                    return;
                }
                // NotificationSettingsViewModel.this names the outer view model from inside the
                // anonymous Callback, where a plain this would be the Callback itself.
                final NotificationSettingsViewModel holder = NotificationSettingsViewModel.this;
                // The confirmed login goes to WalletCallbackAdapter with this view model.
                holder.storage.getPaymentCardService().confirmTransactionAfterValidation().enqueue(new WalletCallbackAdapter(10,holder));
            }
        };
        call.enqueue(callback);
    }
    /**
     * Returns the LiveData itself, so values a caller writes into it are the ones submit() joins
     * and encodes.
     */
    public final MutableLiveData<String> getNewPassword() {
        return newPassword;
    }

    public final MutableLiveData<String> getNewPasswordAgain() {
        return newPasswordAgain;
    }

    /**
     * The selection is stored even when null, but frequencyLabel changes only for a non-null item,
     * so clearing the selection keeps the previous label.
     */
    public final void selectFrequency(SelectionItem selectedFrequency) {
        this.selectedFrequency.setValue(selectedFrequency);
        if (selectedFrequency != null) {
            this.frequencyLabel.setValue(selectedFrequency.getLabel());
        }
    }

    /**
     * Declared after the methods, yet field initializers run during construction, before any
     * method can be called, so submit() always finds these LiveData objects. The annotations match
     * those on ChangePasswordViewModel's new password fields.
     */
    @ValueAnnotation("newPassword")
    @NotNull(messageResId = 2131822817)
    @LongRange(exact = 6)
    private MutableLiveData<String> newPassword = new MutableLiveData<String>();
    @ValueAnnotation("newPasswordAgain")
    @NotNull(messageResId = 2131822817)
    @LongRange(exact = 6)
    private MutableLiveData<String> newPasswordAgain = new MutableLiveData<String>();
    @ValueAnnotation("passwordFrequency")
    @NotNull(messageResId = 2131822818)
    private MutableLiveData<SelectionItem> selectedFrequency = new MutableLiveData<SelectionItem>();
}

/*
 * Drives the automatic limit-increase switch. The constructor requests the card status, and
 * LoadSwitchCallback copies it into both currentSwitch and previousSwitch. submitAutoLimitSwitch
 * then sends an order flag worked out from that loaded state. UpdateSwitchCallback publishes the
 * service's reply through statusMessage and switchEnabled. The static accessors exist because the
 * callbacks are separate classes and the two switch fields are private.
 */
package app.limit4;

import androidx.lifecycle.MutableLiveData;

import validation4.Valid;

import io.codevo.validator.common.ValidationRequiredField;

import app.livedata.SingleEventLiveData;

import app.loan.form.AutoLimitIncreaseState;

import app.validation.annotations.FieldValidation;

import app.viewmodel3.SmsViewModel;

public final class AutoLimitSettingsViewModel extends SmsViewModel {
    public final MutableLiveData<String> statusMessage = new MutableLiveData<>();

    public final MutableLiveData<Boolean> switchEnabled = new MutableLiveData<>();

    public final SingleEventLiveData<String> errorMessageEvent = new SingleEventLiveData<>();

    public final MutableLiveData<Boolean> previousSwitch = new MutableLiveData<>();

    @FieldValidation(value = "currentSwitch")
    @Valid
    private final MutableLiveData<Boolean> confirmAutoLimitIncrease = new MutableLiveData<>();

    @ValidationRequiredField
    private MutableLiveData<Boolean> currentSwitch = new MutableLiveData<>();

    public AutoLimitSettingsViewModel() {
        enqueue2(storage.getClientService().getCreditCardStatus(), false,
                new LoadSwitchCallback(this));
        // The confirmation starts unchecked, whatever status the request above returns.
        confirmAutoLimitIncrease.setValue(false);
    }

    // Access to the private live data for the callbacks.
    public static MutableLiveData confirmAutoLimitIncreaseOf(final AutoLimitSettingsViewModel viewModel) {
        return viewModel.confirmAutoLimitIncrease;
    }

    public static MutableLiveData currentSwitchOf(final AutoLimitSettingsViewModel viewModel) {
        return viewModel.currentSwitch;
    }

    public static void replaceCurrentSwitch(final AutoLimitSettingsViewModel viewModel, final MutableLiveData currentSwitch) {
        // Swaps the live data object itself rather than its value, so later getCurrentSwitch and
        // currentSwitchOf calls return the object passed in.
        viewModel.currentSwitch = currentSwitch;
    }

    public final void submitAutoLimitSwitch() {
        if (this.validate()) {
            final AutoLimitIncreaseState autoLimitIncreaseState = new AutoLimitIncreaseState();
            // The flag is the inverse of the loaded previousSwitch, not of currentSwitch. A loaded
            // status of true gives false, and false or a null value gives true.
            autoLimitIncreaseState.setAutoLimitIncreaseOrderFlag(!Boolean.TRUE.equals(this.previousSwitch.getValue()));
            this.enqueue2(storage.getDisputeService().activateCancelAutoLimitIncrease(autoLimitIncreaseState), false, new
                    UpdateSwitchCallback(this));
        }
    }

    public final MutableLiveData<Boolean> getConfirmAutoLimitIncrease() {
        return this.confirmAutoLimitIncrease;
    }

    public final MutableLiveData<Boolean> getCurrentSwitch() {
        return this.currentSwitch;
    }
}

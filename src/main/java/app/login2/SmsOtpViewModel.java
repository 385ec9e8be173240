package app.login2;

import androidx.lifecycle.MutableLiveData;

import pushdto.AddPushDeviceRequest;

import app.viewmodel3.BaseViewModel2;

/**
 * ViewModel that sends the OTP request.
 */
public final class SmsOtpViewModel extends BaseViewModel2 {

    // Result live data
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<Boolean> verified = new MutableLiveData<>();

    /**
     * Sends OTP verification request.
     */
    public final void sendOtp(boolean forceResend) {
        // forceResend (the location permission state the offer screen passes) is carried as the
        // request's flag.
        AddPushDeviceRequest request = new AddPushDeviceRequest();
        request.setLocationPermission(forceResend);

        // Only OtpCallback sets verified, and only on success. The message field is never written
        // in this class.
        enqueue2(storage.getAuthService().addPushDevice(request), false,
                new OtpCallback(this));
    }
}

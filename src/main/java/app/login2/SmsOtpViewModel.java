package app.login2;

import androidx.lifecycle.MutableLiveData;

import otp.RequestBuilder;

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
        // The request is built in the order init, prepare, then setFlag; forceResend is carried as
        // the request's flag.
        RequestBuilder request = new RequestBuilder();
        request.init();
        request.prepare();
        request.setFlag(forceResend);

        // Only OtpCallback sets verified, and only on success. The message field is never written
        // in this class.
        enqueue2(storage.getAuthService().requestOtp(request), false,
                new OtpCallback(this));
    }
}

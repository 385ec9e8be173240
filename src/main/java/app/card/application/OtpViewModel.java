/*
 * Holds OTP flow state written by OtpRequestCallback and OtpConfirmCallback. The two result
 * streams receive the success responses, while isOtpLoading, otpMessage and isOtpRequired are set
 * from the first server error. All five start without a value.
 */
package app.card.application;

import androidx.lifecycle.MutableLiveData;

import app.creditcard.application2.CardOpeningResponse;
import app.creditcard.application2.InquiryStatusResponse;

import app.livedata.MultiObserverLiveData;

import app.viewmodel3.BaseViewModel2;

public final class OtpViewModel extends BaseViewModel2 {

    public final MultiObserverLiveData<InquiryStatusResponse> otpRequestResult;
    public final MultiObserverLiveData<CardOpeningResponse> otpConfirmResult;
    public final MutableLiveData<Boolean> isOtpLoading;
    public final MutableLiveData<Boolean> isOtpRequired;
    public final MutableLiveData<String> otpMessage;

    public OtpViewModel() {

        this.otpRequestResult = new MultiObserverLiveData();
        this.otpConfirmResult = new MultiObserverLiveData();
        this.isOtpLoading = new MutableLiveData();
        this.isOtpRequired = new MutableLiveData();
        this.otpMessage = new MutableLiveData();

    }


}

package app.card.application;

import androidx.lifecycle.t_2;

import app.creditcard.application2.CardOpeningResponse;
import app.creditcard.application2.InquiryStatusResponse;

import app.livedata.MultiObserverLiveData;

import app.viewmodel3.BaseViewModel2;

public final class OtpViewModel extends BaseViewModel2 {

    public final MultiObserverLiveData<InquiryStatusResponse> otpRequestResult;
    public final MultiObserverLiveData<CardOpeningResponse> otpConfirmResult;
    public final t_2<Boolean> isOtpLoading;
    public final t_2<Boolean> isOtpRequired;
    public final t_2<String> otpMessage;

    /**
     * No field gets an initial value. OtpRequestCallback and OtpConfirmCallback write to these,
     * each to its own result field.
     */
    public OtpViewModel() {

        this.otpRequestResult = new MultiObserverLiveData();
        this.otpConfirmResult = new MultiObserverLiveData();
        this.isOtpLoading = new t_2();
        this.isOtpRequired = new t_2();
        this.otpMessage = new t_2();

    }


}

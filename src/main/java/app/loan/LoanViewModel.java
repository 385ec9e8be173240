package app.loan;

import app.installment.CancellationStatus;
import app.installment.MerchantCallbackInfo;
import app.livedata.MultiObserverLiveData;
import app.payment.PaymentRequests;
import app.viewmodel3.SmsViewModel;

import java.math.BigDecimal;
import java.util.Date;

/**
 * State for the submit flow. SubmitCallback, ConfirmCallback and ReviewCallback all write into
 * this object.
 */
public final class LoanViewModel extends SmsViewModel {
    /**
     * SubmitCallback reads this with booleanValue(), so it must be non-null by the time submit
     * succeeds.
     */
    public Boolean confirmed;
    public androidx.lifecycle.MutableLiveData<BigDecimal> authorValue;
    public androidx.lifecycle.MutableLiveData<String> cancel2;
    public androidx.lifecycle.MutableLiveData<String> cancel4;
    public androidx.lifecycle.MutableLiveData<BigDecimal> cancelValue;
    public androidx.lifecycle.MutableLiveData<Boolean> cancelVisible;
    public androidx.lifecycle.MutableLiveData<String> confirmLabel;
    public androidx.lifecycle.MutableLiveData<Boolean> confirmVisible;
    public androidx.lifecycle.MutableLiveData<String> contractNumber;
    public androidx.lifecycle.MutableLiveData<Date> date;
    public androidx.lifecycle.MutableLiveData<String> disputeText;
    public androidx.lifecycle.MutableLiveData<String> errorMessage;
    /**
     * errorText, reviewResult and submitResult are MultiObserverLiveData and receive the request
     * callbacks' results.
     */
    public MultiObserverLiveData<String> errorText;
    public androidx.lifecycle.MutableLiveData<BigDecimal> installmentValue;
    public androidx.lifecycle.MutableLiveData<String> merchantName;
    /**
     * Passed to PaymentRequests.a when the confirm and review requests are built.
     */
    public PaymentRequests.PaymentMethod paymentMethod;
    public androidx.lifecycle.MutableLiveData<BigDecimal> paymentValue;
    public androidx.lifecycle.MutableLiveData<Boolean> paymentValueVisible;
    public androidx.lifecycle.MutableLiveData<Boolean> progressVisible;
    public androidx.lifecycle.MutableLiveData<String> reference;
    public MultiObserverLiveData<MerchantCallbackInfo> reviewResult;
    public androidx.lifecycle.MutableLiveData<BigDecimal> shoppingValue;
    public androidx.lifecycle.MutableLiveData<String> submitLabel;
    public MultiObserverLiveData<CancellationStatus> submitResult;
    public androidx.lifecycle.MutableLiveData<Boolean> submitVisible;
    public androidx.lifecycle.MutableLiveData<String> terms;
    public androidx.lifecycle.MutableLiveData<Boolean> termsVisible;
    public androidx.lifecycle.MutableLiveData<String> text;
    public androidx.lifecycle.MutableLiveData<BigDecimal> totalValue;
    public androidx.lifecycle.MutableLiveData<String> validationText;
}

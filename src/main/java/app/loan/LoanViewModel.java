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
    public androidx.lifecycle.t_2<BigDecimal> authorValue;
    public androidx.lifecycle.t_2<String> cancel2;
    public androidx.lifecycle.t_2<String> cancel4;
    public androidx.lifecycle.t_2<BigDecimal> cancelValue;
    public androidx.lifecycle.t_2<Boolean> cancelVisible;
    public androidx.lifecycle.t_2<String> confirmLabel;
    public androidx.lifecycle.t_2<Boolean> confirmVisible;
    public androidx.lifecycle.t_2<String> contractNumber;
    public androidx.lifecycle.t_2<Date> date;
    public androidx.lifecycle.t_2<String> disputeText;
    public androidx.lifecycle.t_2<String> errorMessage;
    /**
     * errorText, reviewResult and submitResult are MultiObserverLiveData and receive the request
     * callbacks' results.
     */
    public MultiObserverLiveData<String> errorText;
    public androidx.lifecycle.t_2<BigDecimal> installmentValue;
    public androidx.lifecycle.t_2<String> merchantName;
    /**
     * Passed to PaymentRequests.a when the confirm and review requests are built.
     */
    public PaymentRequests.PaymentMethod paymentMethod;
    public androidx.lifecycle.t_2<BigDecimal> paymentValue;
    public androidx.lifecycle.t_2<Boolean> paymentValueVisible;
    public androidx.lifecycle.t_2<Boolean> progressVisible;
    public androidx.lifecycle.t_2<String> reference;
    public MultiObserverLiveData<MerchantCallbackInfo> reviewResult;
    public androidx.lifecycle.t_2<BigDecimal> shoppingValue;
    public androidx.lifecycle.t_2<String> submitLabel;
    public MultiObserverLiveData<CancellationStatus> submitResult;
    public androidx.lifecycle.t_2<Boolean> submitVisible;
    public androidx.lifecycle.t_2<String> terms;
    public androidx.lifecycle.t_2<Boolean> termsVisible;
    public androidx.lifecycle.t_2<String> text;
    public androidx.lifecycle.t_2<BigDecimal> totalValue;
    public androidx.lifecycle.t_2<String> validationText;
}

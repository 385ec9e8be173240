/*
 * Holds the state of the shopping-loan confirmation flow as LiveData fields that its callbacks
 * write. SubmitCallback posts a CancellationStatus on submitResult and may request the
 * disbursement screen info, ConfirmCallback then starts the credit-opening completion, and
 * ReviewCallback posts its MerchantCallbackInfo on reviewResult or an error message on errorText.
 * The shared loading flag, inherited from the superclass chain, is raised by ConfirmCallback and
 * cleared by SubmitCallback and ReviewCallback. The storage and enqueue2 members the callbacks use
 * are inherited as well.
 */
package app.loan;

import app.installment.CancellationStatus;
import app.installment.MerchantCallbackInfo;
import app.livedata.MultiObserverLiveData;
import app.payment.PaymentRequests;
import app.viewmodel3.SmsViewModel;

import java.math.BigDecimal;
import java.util.Date;

public final class LoanViewModel extends SmsViewModel {
    /**
     * The confirm screen's revisit flag, set by its factory: SubmitCallback goes on to the
     * disbursement requests only when it is true.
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
     * ReviewCallback sets this to the first server error message, or to the empty string when a
     * failure carries none.
     */
    public MultiObserverLiveData<String> errorText;
    public androidx.lifecycle.MutableLiveData<BigDecimal> installmentValue;
    public androidx.lifecycle.MutableLiveData<String> merchantName;
    /**
     * Passed through PaymentRequests.toRequestMethod into both the disbursement screen-info
     * request and the credit-opening completion request, so both requests use the same method.
     */
    public PaymentRequests.PaymentMethod paymentMethod;
    public androidx.lifecycle.MutableLiveData<BigDecimal> paymentValue;
    public androidx.lifecycle.MutableLiveData<Boolean> paymentValueVisible;
    public androidx.lifecycle.MutableLiveData<Boolean> progressVisible;
    public androidx.lifecycle.MutableLiveData<String> reference;
    /**
     * Receives the MerchantCallbackInfo from the credit-opening completion when ReviewCallback
     * succeeds.
     */
    public MultiObserverLiveData<MerchantCallbackInfo> reviewResult;
    public androidx.lifecycle.MutableLiveData<BigDecimal> shoppingValue;
    public androidx.lifecycle.MutableLiveData<String> submitLabel;
    /**
     * SubmitCallback sets this before it clears loading and before the confirmed check, so
     * observers get the CancellationStatus even when no disbursement request follows.
     */
    public MultiObserverLiveData<CancellationStatus> submitResult;
    public androidx.lifecycle.MutableLiveData<Boolean> submitVisible;
    public androidx.lifecycle.MutableLiveData<String> terms;
    public androidx.lifecycle.MutableLiveData<Boolean> termsVisible;
    public androidx.lifecycle.MutableLiveData<String> text;
    public androidx.lifecycle.MutableLiveData<BigDecimal> totalValue;
    public androidx.lifecycle.MutableLiveData<String> validationText;
    /**
     * The shopping-loan confirmation screen (talviza LoanConfirmFragment, another version) shows
     * the loan summary through these; its view-model factory creates and fills them.
     */
    public androidx.lifecycle.MutableLiveData<BigDecimal> loanAmount;
    public androidx.lifecycle.MutableLiveData<BigDecimal> installmentAmount;
    public androidx.lifecycle.MutableLiveData<String> installmentCount;
    public androidx.lifecycle.MutableLiveData<BigDecimal> interestRate;
    public androidx.lifecycle.MutableLiveData<BigDecimal> totalRepayment;
    public androidx.lifecycle.MutableLiveData<Date> firstInstallmentDate;
    public androidx.lifecycle.MutableLiveData<BigDecimal> allocationFee;
    public androidx.lifecycle.MutableLiveData<BigDecimal> taxAmount;
    public androidx.lifecycle.MutableLiveData<BigDecimal> annualCostRate;
    public androidx.lifecycle.MutableLiveData<String> productName;
    public androidx.lifecycle.MutableLiveData<Boolean> accountInfoVisible;
    public androidx.lifecycle.MutableLiveData<String> accountName;
    public androidx.lifecycle.MutableLiveData<Boolean> hasAccount;
    public androidx.lifecycle.MutableLiveData<String> accountIban;
    public androidx.lifecycle.MutableLiveData<String> accountNo;
    public androidx.lifecycle.MutableLiveData<Boolean> infoMessageVisible;
    public androidx.lifecycle.MutableLiveData<String> infoMessage;
    public androidx.lifecycle.MutableLiveData<String> documentRequired;
    public androidx.lifecycle.MutableLiveData<String> cardTypeName;
    public androidx.lifecycle.MutableLiveData<Boolean> loadingVisible;
    public androidx.lifecycle.MutableLiveData<String> confirmationCode;
    public androidx.lifecycle.MutableLiveData<Boolean> submitting;
    public androidx.lifecycle.MutableLiveData<String> explanation;
}

/*
 * Holds the LiveData state of the loan application screen. ApplicationCallback fills it from
 * installment details, and ApplicationErrorCallback fills it with the merchant callback result or
 * an error text.
 */
package app.loan;

import app.installment.InstallmentDetails;
import app.installment.MerchantCallbackInfo;
import app.livedata.MultiObserverLiveData;
import app.payment.PaymentRequests;
import app.viewmodel3.SmsViewModel;

import java.math.BigDecimal;

public final class ApplicationViewModel extends SmsViewModel {
    public androidx.lifecycle.MutableLiveData<String> applicantName;
    public MultiObserverLiveData<MerchantCallbackInfo> contractResult;
    public MultiObserverLiveData<String> errorText;
    public androidx.lifecycle.MutableLiveData<BigDecimal> loanAmount;
    public androidx.lifecycle.MutableLiveData<InstallmentDetails> loanDetails;
    /**
     * ApplicationCallback puts the maturity, as text, in loanNumber and the first installment date
     * in loanStatus.
     */
    public androidx.lifecycle.MutableLiveData<String> loanNumber;
    public androidx.lifecycle.MutableLiveData<String> loanStatus;
    public androidx.lifecycle.MutableLiveData<BigDecimal> monthlyPayment;
    public androidx.lifecycle.MutableLiveData<BigDecimal> totalCost;
    public androidx.lifecycle.MutableLiveData<Boolean> detailsLoaded;
    public androidx.lifecycle.MutableLiveData<Boolean> loadFailed;
    public PaymentRequests.PaymentMethod paymentMethod;
}

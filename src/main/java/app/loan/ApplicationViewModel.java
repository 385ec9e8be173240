package app.loan;

import app.installment.InstallmentDetails;
import app.installment.MerchantCallbackInfo;
import app.livedata.MultiObserverLiveData;
import app.payment.PaymentRequests;
import app.viewmodel3.SmsViewModel;

import java.math.BigDecimal;

/**
 * State for the application summary. ApplicationCallback fills the display fields, and
 * ApplicationErrorCallback writes contractResult and errorText.
 */
public final class ApplicationViewModel extends SmsViewModel {
    public androidx.lifecycle.t_2<String> applicantName;
    public MultiObserverLiveData<MerchantCallbackInfo> contractResult;
    public MultiObserverLiveData<String> errorText;
    public androidx.lifecycle.t_2<BigDecimal> loanAmount;
    public androidx.lifecycle.t_2<InstallmentDetails> loanDetails;
    public androidx.lifecycle.t_2<String> loanNumber;
    public androidx.lifecycle.t_2<String> loanStatus;
    public androidx.lifecycle.t_2<BigDecimal> monthlyPayment;
    public androidx.lifecycle.t_2<BigDecimal> totalCost;
    public androidx.lifecycle.t_2<Boolean> detailsLoaded;
    public androidx.lifecycle.t_2<Boolean> loadFailed;
    public PaymentRequests.PaymentMethod paymentMethod;
}

/*
 * Holds the result of the refund screen info request that the constructor sends.
 * SummaryLoadCallback fills the limit amount, score, status text and full response, along with the
 * success and failure flags that observers watch.
 */
package app.loan;

import androidx.lifecycle.MutableLiveData;

import app.installment.LoanSummary;
import app.installment.QrTransactionInfo;
import app.livedata.MultiObserverLiveData;
import app.payment.PaymentRequests;
import app.viewmodel3.SmsViewModel;

import java.math.BigDecimal;

public final class SummaryViewModel extends SmsViewModel {

    public MutableLiveData<BigDecimal> limitAmount;

    public MutableLiveData<Integer> score;

    public MutableLiveData<String> statusText;

    public MutableLiveData<Boolean> failed;

    public MutableLiveData<Boolean> succeeded;

    public MutableLiveData<QrTransactionInfo> summary;

    /**
     * Filled only by SummaryDetailCallback with a LoanSummary. No call in this class sends the
     * matching request.
     */
    public MultiObserverLiveData<LoanSummary> detailEvent;

    public PaymentRequests.PaymentMethod securityMode;

    /**
     * LoanRefundFragment's factory: the security mode follows the secure flag, and the refund
     * screen info is requested at once (SummaryLoadCallback fills the fields).
     */
    public SummaryViewModel(Boolean secure) {
        limitAmount = new MutableLiveData<>();
        score = new MutableLiveData<>();
        statusText = new MutableLiveData<>();
        failed = new MutableLiveData<>();
        succeeded = new MutableLiveData<>();
        summary = new MutableLiveData<>();
        detailEvent = new MultiObserverLiveData<>();
        // The second flag is always FALSE here, so only secure affects the mode. All fields are
        // created before the request so that the callback finds them already set.
        securityMode = PaymentRequests.resolveSecurityMode(secure, Boolean.FALSE);
        enqueue2(storage.getAccountService().getScreenInfoForRefund(PaymentRequests.toRequestMethod(securityMode)), false, new SummaryLoadCallback(this));
    }

}

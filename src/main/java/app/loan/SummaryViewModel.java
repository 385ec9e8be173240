package app.loan;

import androidx.lifecycle.t_2;

import app.installment.LoanSummary;
import app.installment.QrTransactionInfo;
import app.livedata.MultiObserverLiveData;
import app.payment.PaymentRequests;
import app.viewmodel3.SmsViewModel;

import java.math.BigDecimal;

/**
 * SummaryLoadCallback sets score, statusText, limitAmount and summary. SummaryDetailCallback sets
 * detailEvent.
 */
public final class SummaryViewModel extends SmsViewModel {

    public t_2<BigDecimal> limitAmount;

    public t_2<Integer> score;

    public t_2<String> statusText;

    public t_2<Boolean> failed;

    public t_2<Boolean> succeeded;

    public t_2<QrTransactionInfo> summary;

    public MultiObserverLiveData<LoanSummary> detailEvent;

    public PaymentRequests.PaymentMethod securityMode;

}

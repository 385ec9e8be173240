/*
 * Holds the quote screen state that QuoteCallback and OfferCallback write: quoteResult and
 * offerResult carry their successful responses, and quoteError and the flags reflect a server
 * error.
 */
package app.loan;

import app.installment.ApprovalResult;
import app.installment.CreditApplicationInfo;
import app.livedata.MultiObserverLiveData;
import app.payment.PaymentRequests;
import app.viewmodel3.BaseViewModel2;

public final class QuoteViewModel extends BaseViewModel2 {
    public androidx.lifecycle.MutableLiveData<Boolean> documentNeeded;
    public androidx.lifecycle.MutableLiveData<Boolean> loadingVisible;
    public MultiObserverLiveData<ApprovalResult> offerResult;
    public PaymentRequests.PaymentMethod paymentMethod;
    public androidx.lifecycle.MutableLiveData<Boolean> phoneRequired;
    /**
     * Either callback sets this to the message of the first ErrorItem only.
     */
    public androidx.lifecycle.MutableLiveData<String> quoteError;
    public MultiObserverLiveData<CreditApplicationInfo> quoteResult;
    public androidx.lifecycle.MutableLiveData<Boolean> quoteReady;
}

package app.ordering;

import androidx.lifecycle.MutableLiveData;
import app.payment.model.EmailOrSmsGroupModel;
import app.payment.model.PaymentGroupModel;
import app.viewmodel3.SmsViewModel;

/**
 * None of these live data are initialised here. Each must be assigned before the callbacks write
 * to it.
 */
public final class OrderResults extends SmsViewModel {
    public MutableLiveData<PaymentGroupModel> summaryLive;
    public MutableLiveData<EmailOrSmsGroupModel> statusLive;
    public MutableLiveData<PaymentGroupModel> detailLive;
}

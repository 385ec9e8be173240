/*
 * Holds reminder detail state as public live data fields, which ReminderDetailCallback and
 * ReminderSummaryCallback write. None has an initializer here, so each is null until assigned.
 */
package app.ordering;

import androidx.lifecycle.MutableLiveData;
import app.payment.model.EmailOrSmsGroupModel;
import app.payment.model.PaymentGroupModel;
import app.payment.model.PaymentMethodListModel;
import app.viewmodel3.BaseViewModel2;
import model4.SelectionItem;

import java.math.BigDecimal;

public final class ReminderState extends BaseViewModel2 {
    public MutableLiveData<PaymentGroupModel> statusLive;
    public MutableLiveData<PaymentMethodListModel> messageLive;
    public MutableLiveData<SelectionItem> periodLive;
    public MutableLiveData<SelectionItem> emailLive;
    public MutableLiveData<BigDecimal> amountLive;
    public MutableLiveData<EmailOrSmsGroupModel> summaryLive;
}

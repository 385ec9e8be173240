/*
 * Holds two public live data fields with no initializer; SelectionCallback writes statusLive, and
 * nothing here writes detailLive.
 */
package app.ordering;

import androidx.lifecycle.MutableLiveData;
import app.payment.model.PaymentGroupModel;
import app.payment.model.PaymentMethodListModel;
import app.viewmodel3.BaseViewModel2;

public final class SelectionState extends BaseViewModel2 {
    public MutableLiveData<PaymentMethodListModel> detailLive;
    public MutableLiveData<PaymentGroupModel> statusLive;
}

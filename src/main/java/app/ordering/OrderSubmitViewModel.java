/*
 * Submits a RedirectState built from the three arguments. redirectUpdate picks the endpoint and
 * callback, and results land in messageLive, successLive or failureLive.
 */
package app.ordering;

import androidx.lifecycle.MutableLiveData;
import app.livedata.ListLiveData;
import app.models.info.ReminderGroup;
import app.payment.model.EmailOrSmsGroupModel;
import app.payment.model.PaymentGroupModel;
import app.reminder2.RedirectState;
import app.viewmodel3.BaseViewModel2;

public final class OrderSubmitViewModel extends BaseViewModel2 {

    public final ListLiveData<ReminderGroup> submitMessages = new ListLiveData();

    public final MutableLiveData<PaymentGroupModel> successLive = new MutableLiveData();

    public final MutableLiveData<PaymentGroupModel> failureLive = new MutableLiveData();

    public final MutableLiveData<EmailOrSmsGroupModel> messageLive = new MutableLiveData();

    /**
     * redirectUpdate is unboxed in the branch below, so it must not be null.
     */
    public final void submit(Integer selectedReminderServerIndex, Boolean redirectDelete, Boolean redirectUpdate) {
        RedirectState redirectState = new RedirectState();
        redirectState.setSelectedReminderServerIndex(selectedReminderServerIndex);
        redirectState.setRedirectDelete(redirectDelete);
        redirectState.setRedirectUpdate(redirectUpdate);
        // True goes through submitNew, and SubmitSuccessCallback publishes to messageLive. False
        // goes through submitUpdate, and SubmitCallback also keeps the state so it can pick
        // successLive or failureLive by redirectDelete.
        if (redirectUpdate) {
            enqueue2(storage.getStatementService().submitNew(redirectState), false, new SubmitSuccessCallback(this));
        } else {
            enqueue2(storage.getStatementService().submitUpdate(redirectState), false, new SubmitCallback(this, redirectState));
        }
    }
}

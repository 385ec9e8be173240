package app.ordering;

import androidx.lifecycle.MutableLiveData;
import app.payment.model.EmailOrSmsGroupModel;
import app.payment.model.PaymentGroupModel;
import app.viewmodel3.SmsViewModel;
import okhttp3.ResponseBody;

/**
 * None of these live data are initialised here. Each must be assigned before the callbacks write
 * to it.
 */
public final class OrderResults extends SmsViewModel {
    public MutableLiveData<PaymentGroupModel> summaryLive;
    public MutableLiveData<EmailOrSmsGroupModel> statusLive;
    public MutableLiveData<PaymentGroupModel> detailLive;

    /** True once the reminder is forgotten (deleted); SmsEmailReminderFragment then confirms and goes home. */
    public final MutableLiveData<Boolean> confirmLive = new MutableLiveData<>();

    /**
     * Deletes the reminder shown by the summary (the server keeps it in the flow, as for the other
     * reminder calls); on success confirmLive becomes true.
     */
    public final void forgetReminder() {
        enqueue2(storage.getSessionService().deleteReminder(), false, new BaseCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody body) {
                confirmLive.setValue(Boolean.TRUE);
            }
        });
    }
}

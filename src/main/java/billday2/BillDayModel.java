package billday2;

import app.viewmodel3.SmsViewModel;

/**
 * Plain holder of display strings; every field is public and starts out null.
 */
public final class BillDayModel extends SmsViewModel {
    public String status;

    public String label;

    public String hint;

    public String detail;

    /** Set by confirm: the result screen then shows the bill-day explanation dialog. */
    public final androidx.lifecycle.MutableLiveData<Boolean> showHelpEvent = new androidx.lifecycle.MutableLiveData<>();

    /** The result screen's action button: asks for the explanation dialog (the screen's only observer). */
    public final void confirm() {
        showHelpEvent.setValue(Boolean.TRUE);
    }
}

package billday2;

import app.viewmodel3.SmsViewModel;

/**
 * Plain holder of display strings; every field is public and starts out null.
 */
public final class BillDayModel extends SmsViewModel {
    public String text;

    public String text2;

    public String hint;

    public String shortText;
}

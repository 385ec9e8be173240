/*
 * Summarises a CardLimitSettings for display: the masked card number, available limit, limit to
 * set and reset type. For RESET_ON_GIVEN_DAYS with a selected day count, it also derives a reset
 * date text and publishes it through time.
 */
package app.limits.ui;

import androidx.lifecycle.MutableLiveData;

import io.codevo.wallet.common.util.DateFormatType;

import java.math.BigDecimal;
import java.util.Calendar;

import app.viewmodel3.SmsViewModel;
import cardlimit.CardLimitSettings;
import cardlimit.LimitResetType;
import model4.SelectionItem;

public final class ResetPeriodViewModel extends SmsViewModel {

    public final Integer resetDays;
    public final LimitResetType resetType;
    public final String resetDateText;
    public final BigDecimal limit;
    public final BigDecimal availableBalance;
    public final String maskedCardNo;
    public final MutableLiveData<String> time = new MutableLiveData<>();

    public ResetPeriodViewModel(CardLimitSettings settings) {
        this.maskedCardNo = settings.getMaskedMainCardNo();
        this.availableBalance = settings.getAvailableLimit();
        this.limit = settings.getLimitToSet();
        this.resetType = settings.getLimitType();
        final SelectionItem day = settings.getSelectedDayCount();
        // Any other reset type, or no selected day, leaves resetDays and resetDateText null, and
        // time then holds null.
        if (resetType == LimitResetType.RESET_ON_GIVEN_DAYS && day != null) {
            String dayString =  day.getLabel();
            // The day label must be a plain integer; a label such as "30 days" makes
            // Integer.parseInt throw NumberFormatException.
            this.resetDays = Integer.parseInt(dayString);
            Calendar calendar = Calendar.getInstance();
            // Adds the day count to the device's current date, so the text depends on when this
            // object is built; a label of "0" gives today's date.
            calendar.add(Calendar.DATE, this.resetDays);
            this.resetDateText = DateFormatType.ddMMyyyyDelimiterWithSlash.format(calendar.getTime());
        } else {
            this.resetDays = null;
            this.resetDateText = null;
        }
        // The screen's binding observes the reset date through time.
        this.time.setValue(this.resetDateText);
    }
}

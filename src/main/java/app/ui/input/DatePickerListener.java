/*
 * Connects a DatePickerDialog to a DateInputView. The picked date becomes the view's value and its
 * formatted text is shown, then the view's own date listener is told and the dialog flag is
 * cleared.
 */
package app.ui.input;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import io.codevo.wallet.common.view.edittext.DateInputView;

import java.util.Calendar;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    public final DateInputView dateInput;

    public DatePickerListener(DateInputView dateInput) {
        this.dateInput = dateInput;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // month is zero-based in both DatePicker and Calendar, so March arrives as 2 and passes
        // straight through; the time fields keep the current time of day.
        calendar.set(year, month, dayOfMonth);
        dateInput.setValue(calendar.getTime());
        dateInput.setText(dateInput.getStringValue());
        if (dateInput.dateSetListener != null) {
            dateInput.dateSetListener.onDateSelected(dateInput);
        }
        // Cleared last, after the listener runs, so the listener still sees the dialog as showing.
        dateInput.dialogShowing = Boolean.FALSE;
    }
}

/*
 * A date field that takes no focus or cursor; a click opens a DatePickerDialog set to the current
 * value, or to today when none is set, and limited by minDate and maxDate. dialogShowing is set on
 * opening and cleared in onDismiss, so repeated clicks do not stack dialogs. The picked date goes
 * to DatePickerListener, built with this view, and setValue stores a date and writes it in the
 * ddMMyyyyDelimiterWithSlash format.
 */
package io.codevo.wallet.common.view.edittext;

import app.bootstrap.AppUtils;
import app.bootstrap.StyleableIds;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.input.DatePickerListener;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.util.DateFormatType;

import java.util.Calendar;
import java.util.Date;

public class DateInputView
  extends AppCompatEditText
  implements View.OnClickListener, DialogInterface.OnDismissListener
{
  public static final int FLAG_NONE = 0;
  public DateSetListener dateSetListener;
  public Date value;
  public Date minDate;
  public Date maxDate;
  public Boolean dialogShowing = Boolean.valueOf(false);
  
  public DateInputView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    setOnClickListener(this);
    setCursorVisible(false);
    // Not focusable, so a tap reaches onClick instead of opening a keyboard.
    setFocusable(false);
    getContext().obtainStyledAttributes(attrs, StyleableIds.editTextStyleIds, 0, 0).recycle();
  }
  
  public DateSetListener getDateSetListener()
  {
    return this.dateSetListener;
  }
  
  public Date getMaxValue()
  {
    return this.maxDate;
  }
  
  public Date getMinValue()
  {
    return this.minDate;
  }
  
  public String getStringValue()
  {
    return AppUtils.dateToString(this.value, DateFormatType.ddMMyyyyDelimiterWithSlash);
  }
  
  public Date getValue()
  {
    return this.value;
  }
  
  @Override
  public final void onClick(View view)
  {
    AppConnectInternal.collectButtonClickEvent(view);
    // Only one picker dialog at a time
    if (!this.dialogShowing.booleanValue())
    {
      this.dialogShowing = Boolean.valueOf(true);
      Calendar calendar = Calendar.getInstance();
      if (this.value != null) {
        calendar.setTime(this.value);
      }
      // Calendar months are zero-based, as DatePickerDialog expects.
      int year = calendar.get(Calendar.YEAR);
      int month = calendar.get(Calendar.MONTH);
      int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
      DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerListener(this), year, month, dayOfMonth);
      // Bounds are passed in epoch milliseconds; a null bound leaves that side open.
      if (this.minDate != null) {
        dialog.getDatePicker().setMinDate(this.minDate.getTime());
      }
      if (this.maxDate != null) {
        dialog.getDatePicker().setMaxDate(this.maxDate.getTime());
      }
      // Dismiss follows both a chosen date and a cancel, so either way the guard is released.
      dialog.setOnDismissListener(this);
      dialog.show();
    }
  }
  
  @Override
  public final void onDismiss(DialogInterface dialog)
  {
    this.dialogShowing = Boolean.valueOf(false);
  }
  
  public void setDateSetListener(DateSetListener dateSetListener)
  {
    this.dateSetListener = dateSetListener;
  }
  
  public void setMaxValue(Date maxDate)
  {
    this.maxDate = maxDate;
  }
  
  public void setMinValue(Date minDate)
  {
    this.minDate = minDate;
  }
  
  public void setValue(Date value)
  {
    this.value = value;
    // The shown text is rebuilt from value on each call.
    setText(getStringValue());
  }
  
  /**
   * Receives the view itself, so the receiver reads the new date through getValue.
   */
  public static abstract interface DateSetListener
  {
    public abstract void onDateSelected(DateInputView view);
  }
}

package io.codevo.wallet.common.view.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

import app.bootstrap.StyleableIds;
import app.format.AmountFormatter;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Arrays;
import java.util.List;

/**
 * Amount field whose text is rebuilt from value. ',' is the decimal separator and '.' is grouping,
 * and an optional currency suffix is appended.
 */
public class AmountEditText
  extends AppCompatEditText
{
  public static final List<String> SEPARATORS = Arrays.asList(new String[] { ",", "." });
  public int maxIntegerDigits;
  public int fractionDigits;
  public String currencyString;
  public BigDecimal minValue;
  public BigDecimal maxValue;
  public boolean fractionInputEnabled;
  public boolean removesIntegerWhenZero;
  public boolean clearZeroOnFocus;
  /**
   * rawValue holds what was last passed to setValue, or the value before the latest accepted edit.
   * reformat falls back to it when there are too many integer digits.
   */
  public BigDecimal rawValue = BigDecimal.ZERO;
  public BigDecimal value = BigDecimal.valueOf(0L);
  
  public AmountEditText(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    setGravity(Gravity.RIGHT);
    setRawInputType(8194);
    // The watcher is added before the attributes are applied, so every setter's reformat passes
    // through it.
    addTextChangedListener(new AmountTextWatcher());
    TypedArray localTypedArray = getContext().obtainStyledAttributes(paramAttributeSet, StyleableIds.buttonStyleIds, 0, 0);
    setValue(BigDecimal.valueOf(localTypedArray.getFloat(7, 0.0F)));
    setMaxIntegerDigits(localTypedArray.getInteger(3, 12));
    setFractionDigits(localTypedArray.getInteger(1, 2));
    setCurrencyString(localTypedArray.getString(0));
    setFractionInputEnabled(localTypedArray.getBoolean(2, true));
    setRemovesIntegerWhenZero(localTypedArray.getBoolean(6, true));
    // Min and max are set only when the attribute exists. A null bound means no limit on that
    // side.
    if (localTypedArray.hasValue(5)) {
      setMinValue(BigDecimal.valueOf(localTypedArray.getFloat(5, 0.0F)));
    }
    if (localTypedArray.hasValue(4)) {
      setMaxValue(BigDecimal.valueOf(localTypedArray.getFloat(4, 0.0F)));
    }
    localTypedArray.recycle();
  }
  
  /**
   * The first flag drops the integer part and the second adds the currency. ",00" is what remains
   * of "0,00". With no ',' only the first character is dropped.
   */
  public final CharSequence formatText(boolean paramBoolean1, boolean paramBoolean2)
  {
    String str = AmountFormatter.formatWithDigits(this.fractionDigits, this.value);
    if ((this.currencyString != null) && (!this.currencyString.isEmpty()) && (paramBoolean2)) {
      str = str.concat(" ".concat(this.currencyString));
    }
    int i = str.indexOf(',');
    // Without the integer part the text starts at the decimal separator
    return paramBoolean1 ? str.subSequence(i < 0 ? 1 : i, str.length()) : str;
  }
  
  public final void reformat(int paramInt)
  {
    String str = getText().toString();
    CharSequence localCharSequence = formatText(this.clearZeroOnFocus, true);
    str.indexOf(',');
    // Grouping dots are removed first, so the index of ',' equals the number of integer digits.
    // For example "1.234.567,00" gives 7. Over the limit, the previous value is restored when it
    // differs from the current one; a value with none to go back to is shown as it is.
    if ((localCharSequence.toString().replaceAll("\\.", "").indexOf(',') > this.maxIntegerDigits)
        && (this.rawValue != null) && (this.rawValue.compareTo(this.value) != 0))
    {
      setValue(this.rawValue);
      return;
    }
    // Text is set only when it differs, which stops endless re-entry through the watcher.
    if (!getText().toString().equals(localCharSequence.toString()))
    {
      int selectionEnd = getSelectionEnd();
      int k = str.length();
      setText(localCharSequence);
      int j = getText().length();
      // Move the caret by the change in length, with an extra shift when it sits in the fraction part
      int i;
      if (selectionEnd > str.indexOf(',')) {
        // The caret moves by the change in length. In the fraction part it also moves by the
        // inserted count, or by -1 when that count is 0.
        i = selectionEnd + j - k + (paramInt == 0 ? -1 : paramInt);
      } else {
        i = selectionEnd + j - k;
      }
      // The caret is clamped to the range 0 to the new length.
      if (i < 0) {
        j = 0;
      } else if (i <= j) {
        j = i;
      }
      setSelection(j);
    }
  }
  
  public String getCurrencyString()
  {
    return this.currencyString;
  }
  
  public int getFractionDigits()
  {
    return this.fractionDigits;
  }
  
  public int getMaxIntegerDigits()
  {
    return this.maxIntegerDigits;
  }
  
  public BigDecimal getMaxValue()
  {
    return this.maxValue;
  }
  
  public BigDecimal getMinValue()
  {
    return this.minValue;
  }
  
  public BigDecimal getValue()
  {
    return this.value;
  }
  
  @Override
  public final void onFocusChanged(boolean paramBoolean, int paramInt, Rect paramRect)
  {
    super.onFocusChanged(paramBoolean, paramInt, paramRect);
    if (!paramBoolean)
    {
      this.clearZeroOnFocus = false;
      // Leaving the field turns the zero-clearing mode off, so the integer part is shown again.
      reformat(0);
    }
  }
  
  @Override
  public final void onSelectionChanged(int paramInt1, int paramInt2)
  {
    super.onSelectionChanged(paramInt1, paramInt2);
    // A zero value in a focused field is shown without its integer part. A caret at 0, or at 1 on
    // text already stripped, triggers that rewrite.
    if ((this.value != null) && (hasFocus()) && (this.value.compareTo(BigDecimal.ZERO) == 0) && (this.removesIntegerWhenZero))
    {
      this.clearZeroOnFocus = true;
      if (((paramInt1 == 0) && (paramInt2 == 0)) || ((paramInt1 == 1) && (paramInt2 == 1) && (getText().toString().equals(formatText(true, true).toString()))))
      {
        reformat(0);
        return;
      }
    }
    // Moving the caret away from 0 ends the zero-clearing mode.
    if ((this.clearZeroOnFocus) && (paramInt1 != 0)) {
      this.clearZeroOnFocus = false;
    }
    // Keep the caret after the first character while the value is zero
    if ((paramInt1 == paramInt2) && (this.value != null) && (this.value.compareTo(BigDecimal.ZERO) == 0) && (paramInt1 < 1) && (getText().length() > 0))
    {
      setSelection(1, paramInt2 < 1 ? 1 : paramInt2);
      return;
    }
    // Keep the selection out of the currency suffix
    int i = formatText(this.clearZeroOnFocus, false).length();
    // i is the text length without the currency suffix.
    if (i < paramInt2) {
      setSelection(paramInt1 > i ? i : paramInt1, i);
    }
  }
  
  public void setCurrencyString(String paramString)
  {
    this.currencyString = paramString;
    reformat(0);
  }
  
  public void setFractionDigits(int paramInt)
  {
    this.fractionDigits = paramInt;
    reformat(0);
  }
  
  public void setFractionInputEnabled(boolean paramBoolean)
  {
    this.fractionInputEnabled = paramBoolean;
  }
  
  public void setMaxIntegerDigits(int paramInt)
  {
    this.maxIntegerDigits = paramInt;
    reformat(0);
  }
  
  public void setMaxValue(BigDecimal paramBigDecimal)
  {
    // A max below the current min is ignored, while null is always accepted. setMinValue mirrors
    // this rule.
    if ((this.minValue == null) || (paramBigDecimal == null) || (this.minValue.compareTo(paramBigDecimal) <= 0)) {
      this.maxValue = paramBigDecimal;
    }
  }
  
  public void setMinValue(BigDecimal paramBigDecimal)
  {
    if ((paramBigDecimal == null) || (this.maxValue == null) || (paramBigDecimal.compareTo(this.maxValue) <= 0)) {
      this.minValue = paramBigDecimal;
    }
  }
  
  public void setRemovesIntegerWhenZero(boolean paramBoolean)
  {
    this.removesIntegerWhenZero = paramBoolean;
    if ((!paramBoolean) && (this.clearZeroOnFocus))
    {
      this.clearZeroOnFocus = false;
      reformat(0);
    }
  }
  
  public void setValue(BigDecimal paramBigDecimal)
  {
    // rawValue keeps a null as given, while value falls back to zero. value is therefore never
    // null after this call.
    this.rawValue = paramBigDecimal;
    BigDecimal localBigDecimal = paramBigDecimal;
    if (paramBigDecimal == null) {
      localBigDecimal = BigDecimal.ZERO;
    }
    this.value = localBigDecimal;
    reformat(0);
  }
  
  public final class AmountTextWatcher
    implements TextWatcher
  {
    public String previousText;
    
    @Override
    public final void afterTextChanged(Editable paramEditable)
    {
      AmountEditText.this.getText().toString();
    }
    
    @Override
    public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
    {
      // Snapshot of the text taken before each edit, so that deleting the separator can be undone.
      this.previousText = AmountEditText.this.getText().toString();
    }
    
    @Override
    public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
    {
      AmountEditText localAmountEditText = AmountEditText.this;
      localAmountEditText.getText().toString();
      String str = paramCharSequence.toString();
      int separatorIndex = this.previousText.indexOf(',');
      String previousChar = "";
      // A pure deletion, with no characters inserted, at the separator position. Restoring the
      // text calls this watcher again.
      if ((paramInt1 == separatorIndex) && (paramInt3 == 0))
      {
        // The decimal separator cannot be deleted
        localAmountEditText.setText(this.previousText);
        localAmountEditText.setSelection(paramInt1 > 0 ? paramInt1 : 0);
      }
      else if ((!localAmountEditText.fractionInputEnabled) && (localAmountEditText.getSelectionStart() > str.indexOf(',')))
      {
        localAmountEditText.setSelection(0);
      }
      else
      {
        int i = localAmountEditText.fractionDigits;
        Integer localInteger = localAmountEditText.maxIntegerDigits;
        BigDecimal localBigDecimal;
        try
        {
          // Everything except digits and ',' is stripped before parsing. Text that cannot be
          // parsed counts as zero.
          localBigDecimal = (BigDecimal)AmountFormatter.createFormat(i, i, localInteger).parse(str.replaceAll("[^0-9,]+", ""));
        }
        catch (ParseException localParseException)
        {
          localBigDecimal = AmountFormatter.ZERO;
        }
        boolean inRange = (localAmountEditText.minValue == null) || (localAmountEditText.minValue.compareTo(localBigDecimal) <= 0);
        if ((inRange) && (localAmountEditText.maxValue != null)) {
          inRange = localAmountEditText.maxValue.compareTo(localBigDecimal) >= 0;
        }
        // An out-of-range result leaves value unchanged, so the reformat below writes the old
        // amount back.
        if (inRange)
        {
          if (!localBigDecimal.equals(BigDecimal.ZERO)) {
            localAmountEditText.clearZeroOnFocus = false;
          }
          // The previous value is kept in rawValue so that reformat can revert to it.
          localAmountEditText.rawValue = localAmountEditText.value;
          localAmountEditText.value = localBigDecimal;
        }
      }
      String inserted = str.substring(paramInt1, paramInt1 + paramInt3);
      int next = paramInt1 + 1;
      if (this.previousText.length() > next) {
        // previousChar stays empty when the edit is at the last character or past it.
        previousChar = this.previousText.substring(paramInt1, next);
      }
      // Typing a separator over a separator jumps past it into the fraction part
      if ((inserted.length() == 1) && (AmountEditText.SEPARATORS.contains(inserted)) && (AmountEditText.SEPARATORS.contains(previousChar)))
      {
        // The caret moves 3 places past a ',' and 2 past a '.'. The count is then reset, so
        // reformat applies its -1 fraction shift.
        localAmountEditText.setSelection(paramInt1 + (previousChar.equalsIgnoreCase(",") ? 3 : 2));
        paramInt3 = 0;
      }
      localAmountEditText.reformat(paramInt3);
    }
  }
}

/*
 * An amount field that keeps a BigDecimal value and rewrites its own text after every change.
 * AmountTextWatcher records the text before an edit, parses digits and comma after it, checks the
 * result against minValue and maxValue, and stores it; reformat then rebuilds the text from value
 * with AmountFormatter and moves the caret. rawValue holds the previous value so reformat can step
 * back when the integer part grows past maxIntegerDigits. While the value is zero and the field
 * has focus, clearZeroOnFocus makes the text start at the decimal comma.
 */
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

public class AmountEditText
  extends AppCompatEditText
{
  /**
   * A comma or a dot typed onto one of these jumps the caret past the separator in the watcher.
   */
  public static final List<String> SEPARATORS = Arrays.asList(new String[] { ",", "." });
  public int maxIntegerDigits;
  public int fractionDigits;
  public String currencyString;
  public BigDecimal minValue;
  public BigDecimal maxValue;
  public boolean fractionInputEnabled;
  public boolean removesIntegerWhenZero;
  /**
   * Set in onSelectionChanged for a focused zero value; cleared by losing focus, by the caret
   * leaving the start and by entering a non-zero amount.
   */
  public boolean clearZeroOnFocus;
  /**
   * Previous value, set by setValue and by each accepted edit; it is null after setValue(null).
   */
  public BigDecimal rawValue = BigDecimal.ZERO;
  public BigDecimal value = BigDecimal.valueOf(0L);
  
  public AmountEditText(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    setGravity(Gravity.RIGHT);
    setRawInputType(8194);
    addTextChangedListener(new AmountTextWatcher());
    TypedArray attributes = getContext().obtainStyledAttributes(attrs, StyleableIds.buttonStyleIds, 0, 0);
    // Each setter here calls reformat, so the text is rebuilt as every attribute is applied;
    // defaults are 12 integer digits, 2 fraction digits, fraction input on and zero dropping on.
    setValue(BigDecimal.valueOf(attributes.getFloat(7, 0.0F)));
    setMaxIntegerDigits(attributes.getInteger(3, 12));
    setFractionDigits(attributes.getInteger(1, 2));
    setCurrencyString(attributes.getString(0));
    setFractionInputEnabled(attributes.getBoolean(2, true));
    setRemovesIntegerWhenZero(attributes.getBoolean(6, true));
    // Minimum is applied before maximum, and each setter ignores a bound that would cross the
    // other.
    if (attributes.hasValue(5)) {
      setMinValue(BigDecimal.valueOf(attributes.getFloat(5, 0.0F)));
    }
    if (attributes.hasValue(4)) {
      setMaxValue(BigDecimal.valueOf(attributes.getFloat(4, 0.0F)));
    }
    attributes.recycle();
  }
  
  public final CharSequence formatText(boolean dropIntegerPart, boolean withCurrency)
  {
    // Text comes from value, not from what was typed, so input that was not accepted disappears on
    // the next reformat.
    String text = AmountFormatter.formatWithDigits(this.fractionDigits, this.value);
    if ((this.currencyString != null) && (!this.currencyString.isEmpty()) && (withCurrency)) {
      text = text.concat(" ".concat(this.currencyString));
    }
    int separatorIndex = text.indexOf(',');
    // Without the integer part the text starts at the decimal separator
    return dropIntegerPart ? text.subSequence(separatorIndex < 0 ? 1 : separatorIndex, text.length()) : text;
  }
  
  public final void reformat(int insertedCount)
  {
    String oldText = getText().toString();
    // The integer part is dropped exactly while clearZeroOnFocus is set.
    CharSequence newText = formatText(this.clearZeroOnFocus, true);
    oldText.indexOf(',');
    // Grouping dots are removed first, so the index of ',' equals the number of integer digits.
    // For example "1.234.567,00" gives 7. Over the limit, the previous value is restored when it
    // differs from the current one; a value with none to go back to is shown as it is.
    if ((newText.toString().replaceAll("\\.", "").indexOf(',') > this.maxIntegerDigits)
        && (this.rawValue != null) && (this.rawValue.compareTo(this.value) != 0))
    {
      setValue(this.rawValue);
      return;
    }
    if (!getText().toString().equals(newText.toString()))
    {
      // Caret and old length are read before setText, which moves the caret; the change in length
      // tells how much text appeared in front of it.
      int selectionEnd = getSelectionEnd();
      int oldLength = oldText.length();
      setText(newText);
      int j = getText().length();
      // Move the caret by the change in length, with an extra shift when it sits in the fraction part
      int i;
      // Example: "1234,00" with the caret at 4 becomes "1.234,00", so i = 4 + 8 - 7 = 5 and the
      // caret stays after the 4.
      if (selectionEnd > oldText.indexOf(',')) {
        i = selectionEnd + j - oldLength + (insertedCount == 0 ? -1 : insertedCount);
      } else {
        i = selectionEnd + j - oldLength;
      }
      // The caret is kept within 0 and the new length; a position past the end goes to the end.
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
  public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect)
  {
    super.onFocusChanged(focused, direction, previouslyFocusedRect);
    if (!focused)
    {
      // Clearing the flag before reformat brings the integer part back when the field loses focus.
      this.clearZeroOnFocus = false;
      reformat(0);
    }
  }
  
  @Override
  public final void onSelectionChanged(int selStart, int selEnd)
  {
    super.onSelectionChanged(selStart, selEnd);
    // For a focused zero, a caret at 0, or at 1 in text already without its integer part, triggers
    // a reformat that drops the integer part, and the method stops there.
    if ((this.value != null) && (hasFocus()) && (this.value.compareTo(BigDecimal.ZERO) == 0) && (this.removesIntegerWhenZero))
    {
      this.clearZeroOnFocus = true;
      if (((selStart == 0) && (selEnd == 0)) || ((selStart == 1) && (selEnd == 1) && (getText().toString().equals(formatText(true, true).toString()))))
      {
        reformat(0);
        return;
      }
    }
    // Any caret not at the start ends the zero dropping for the next reformat.
    if ((this.clearZeroOnFocus) && (selStart != 0)) {
      this.clearZeroOnFocus = false;
    }
    // Keep the caret after the first character while the value is zero
    if ((selStart == selEnd) && (this.value != null) && (this.value.compareTo(BigDecimal.ZERO) == 0) && (selStart < 1) && (getText().length() > 0))
    {
      setSelection(1, selEnd < 1 ? 1 : selEnd);
      return;
    }
    // Keep the selection out of the currency suffix
    int i = formatText(this.clearZeroOnFocus, false).length();
    if (i < selEnd) {
      setSelection(selStart > i ? i : selStart, i);
    }
  }
  
  public void setCurrencyString(String currencyString)
  {
    this.currencyString = currencyString;
    reformat(0);
  }
  
  public void setFractionDigits(int fractionDigits)
  {
    this.fractionDigits = fractionDigits;
    reformat(0);
  }
  
  public void setFractionInputEnabled(boolean fractionInputEnabled)
  {
    this.fractionInputEnabled = fractionInputEnabled;
  }
  
  public void setMaxIntegerDigits(int maxIntegerDigits)
  {
    this.maxIntegerDigits = maxIntegerDigits;
    reformat(0);
  }
  
  public void setMaxValue(BigDecimal maxValue)
  {
    // Ignored when below the current minimum; null removes the upper bound.
    if ((this.minValue == null) || (maxValue == null) || (this.minValue.compareTo(maxValue) <= 0)) {
      this.maxValue = maxValue;
    }
  }
  
  public void setMinValue(BigDecimal minValue)
  {
    // Ignored when above the current maximum; null removes the lower bound.
    if ((minValue == null) || (this.maxValue == null) || (minValue.compareTo(this.maxValue) <= 0)) {
      this.minValue = minValue;
    }
  }
  
  public void setRemovesIntegerWhenZero(boolean removesIntegerWhenZero)
  {
    this.removesIntegerWhenZero = removesIntegerWhenZero;
    // Turning the option off while a zero is shown without its integer part restores the full text
    // at once.
    if ((!removesIntegerWhenZero) && (this.clearZeroOnFocus))
    {
      this.clearZeroOnFocus = false;
      reformat(0);
    }
  }
  
  public void setValue(BigDecimal value)
  {
    // rawValue keeps the given value, even null, while value falls back to zero, so this call
    // always leaves value non-null.
    this.rawValue = value;
    BigDecimal nonNullValue = value;
    if (value == null) {
      nonNullValue = BigDecimal.ZERO;
    }
    this.value = nonNullValue;
    reformat(0);
  }
  
  public final class AmountTextWatcher
    implements TextWatcher
  {
    /**
     * Text before the current edit, taken in beforeTextChanged and compared in onTextChanged.
     */
    public String previousText;
    
    @Override
    public final void afterTextChanged(Editable editable)
    {
      AmountEditText.this.getText().toString();
    }
    
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
      this.previousText = AmountEditText.this.getText().toString();
    }
    
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
      AmountEditText editText = AmountEditText.this;
      editText.getText().toString();
      String text = s.toString();
      int separatorIndex = this.previousText.indexOf(',');
      String previousChar = "";
      // A deletion (count 0, nothing inserted) starting at the comma's old index is undone by
      // putting back the previous text and caret.
      if ((start == separatorIndex) && (count == 0))
      {
        // The decimal separator cannot be deleted
        editText.setText(this.previousText);
        editText.setSelection(start > 0 ? start : 0);
      }
      else if ((!editText.fractionInputEnabled) && (editText.getSelectionStart() > text.indexOf(',')))
      {
        editText.setSelection(0);
      }
      else
      {
        int fractionDigits = editText.fractionDigits;
        Integer maxIntegerDigits = editText.maxIntegerDigits;
        BigDecimal parsed;
        try
        {
          // All but digits and commas is removed first, so grouping dots and the currency suffix
          // never reach the parser; "1.234,50" becomes "1234,50". Text that fails to parse counts
          // as zero.
          parsed = (BigDecimal)AmountFormatter.createFormat(fractionDigits, fractionDigits, maxIntegerDigits).parse(text.replaceAll("[^0-9,]+", ""));
        }
        catch (ParseException e)
        {
          parsed = AmountFormatter.ZERO;
        }
        // A value outside the bounds leaves value unchanged, so with maxValue 100 an edit reaching
        // 150 is replaced by the old text.
        boolean inRange = (editText.minValue == null) || (editText.minValue.compareTo(parsed) <= 0);
        if ((inRange) && (editText.maxValue != null)) {
          inRange = editText.maxValue.compareTo(parsed) >= 0;
        }
        if (inRange)
        {
          if (!parsed.equals(BigDecimal.ZERO)) {
            editText.clearZeroOnFocus = false;
          }
          // The old value becomes rawValue, which reformat restores when the new one has too many
          // integer digits.
          editText.rawValue = editText.value;
          editText.value = parsed;
        }
      }
      // inserted is the typed text and previousChar the character that stood at start before, left
      // empty when start is at or past the last character.
      String inserted = text.substring(start, start + count);
      int next = start + 1;
      if (this.previousText.length() > next) {
        previousChar = this.previousText.substring(start, next);
      }
      // Typing a separator over a separator jumps past it into the fraction part
      if ((inserted.length() == 1) && (AmountEditText.SEPARATORS.contains(inserted)) && (AmountEditText.SEPARATORS.contains(previousChar)))
      {
        // Moves 3 past a comma and 2 past a dot; count is zeroed so reformat applies its fixed
        // fraction shift instead of the inserted count.
        editText.setSelection(start + (previousChar.equalsIgnoreCase(",") ? 3 : 2));
        count = 0;
      }
      editText.reformat(count);
    }
  }
}

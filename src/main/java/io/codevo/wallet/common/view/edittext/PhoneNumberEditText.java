/*
 * A phone input that attaches one PhoneNumberFormatter as a text watcher, chosen by
 * PhoneNumberType, and shows a matching hint. The constructor first installs the GENERAL type,
 * then switches to MOBILE when attribute 0 is 0, its default being 1.
 */
package io.codevo.wallet.common.view.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.bootstrap.StyleableIds;

import app.cards6.PhoneNumberType;

import mask.PhoneNumberFormatter;

public class PhoneNumberEditText
  extends AppCompatEditText
{
  public PhoneNumberFormatter formatter;
  
  public PhoneNumberEditText(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    PhoneNumberType generalType = PhoneNumberType.GENERAL;
    setType(generalType);
    setInputType(InputType.TYPE_CLASS_PHONE);
    TypedArray attributes = getContext().obtainStyledAttributes(attrs, StyleableIds.rippleStyleIds, 0, 0);
    if (attributes.getInt(0, 1) == 0) {
      setType(PhoneNumberType.MOBILE);
    } else {
      setType(generalType);
    }
    attributes.recycle();
  }
  
  public void setType(PhoneNumberType type)
  {
    // Removing the old formatter first keeps a single formatter on the text.
    if (this.formatter != null) {
      removeTextChangedListener(this.formatter);
    }
    int ordinal = type.ordinal();
    // Ordinal 0 gets an area code that must start with 5, ordinal 1 one starting with 1 to 9; any
    // other ordinal keeps the previous formatter and adds it again.
    if (ordinal != 0)
    {
      if (ordinal == 1)
      {
        this.formatter = new PhoneNumberFormatter("\\([1-9]\\d{2}\\) \\d{3} \\d{2} \\d{2}");
        setHint("(___) ___ __ __");
      }
    }
    else
    {
      this.formatter = new PhoneNumberFormatter("\\(5\\d{2}\\) \\d{3} \\d{2} \\d{2}");
      setHint("(5__) ___ __ __");
    }
    addTextChangedListener(this.formatter);
  }
}

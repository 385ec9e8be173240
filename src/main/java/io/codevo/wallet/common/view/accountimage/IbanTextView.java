/*
 * Text view that shows a value after passing it through FormatUtils.formatCardNumber, with null
 * treated as an empty string.
 */
package io.codevo.wallet.common.view.accountimage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import io.codevo.wallet.common.util.FormatUtils;

public class IbanTextView extends AppCompatTextView
{
    public IbanTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setValue(String v)
    {
        // Null is mapped to an empty string so the formatter never receives null.
        if ( v == null )
        {
            v = "";
        }

        String f = FormatUtils.formatCardNumber(v);

        setText(f);
    }
}

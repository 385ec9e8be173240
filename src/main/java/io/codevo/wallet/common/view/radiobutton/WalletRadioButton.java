/*
 * A radio button that sets its label to the bold oyster_bay font resource when it is inflated from
 * XML.
 */
package io.codevo.wallet.common.view.radiobutton;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.util.AttributeSet;

import io.codevo.wallet.R;

import androidx.appcompat.widget.AppCompatRadioButton;

public class WalletRadioButton extends AppCompatRadioButton {
    public WalletRadioButton(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        // ResourcesCompat.getFont loads the font resource through the AndroidX compatibility
        // layer.
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.oyster_bay_bold));
    }
}

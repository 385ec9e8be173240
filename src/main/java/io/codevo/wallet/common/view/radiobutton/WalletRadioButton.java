package io.codevo.wallet.common.view.radiobutton;

import app.color.FontLoader;

import android.content.Context;
import android.util.AttributeSet;

import io.codevo.wallet.R;

import widget.BaseRadioButton;

public class WalletRadioButton extends BaseRadioButton {
    public WalletRadioButton(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        // Every instance replaces whatever typeface XML gave it with the bold font, so a
        // fontFamily attribute has no effect.
        setTypeface(FontLoader.load(R.font.oyster_bay_bold, getContext()));
    }
}

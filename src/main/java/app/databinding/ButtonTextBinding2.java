/*
 * Abstract binding holding a WalletButton, a label TextView and a CurrencyExchangeViewModel option
 * that a concrete subclass sets.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.CurrencyExchangeViewModel;
import io.codevo.wallet.common.view.button.WalletButton;

public abstract class ButtonTextBinding2 extends ViewDataBinding {

    public final WalletButton actionButton;
    public final TextView labelText;
    public CurrencyExchangeViewModel option;

    public ButtonTextBinding2(View root, TextView labelText,
                              WalletButton actionButton, Object component) {
        // The argument order differs from the superclass: the component goes first, and 27
        // observable-field slots are reserved.
        super(component, root, 27);
        this.actionButton = actionButton;
        this.labelText = labelText;
    }

    public abstract void setOption(CurrencyExchangeViewModel option);
}

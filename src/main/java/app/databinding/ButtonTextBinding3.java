/*
 * Abstract view binding for a layout with one WalletButton and one TextView, holding an
 * OrderFormState in mModel for a subclass's setModel to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.wallet.payment.OrderFormState;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class ButtonTextBinding3 extends ViewDataBinding
{
    public final WalletButton button;
    public OrderFormState mModel;
    public final TextView textView;

    public ButtonTextBinding3(final View view, final TextView textView, final WalletButton button, final Object o) {
        // Reserves three local observable slots in ViewDataBinding; the binding component comes in
        // as the last argument, unlike most constructors here.
        super(o, view, 3);
        this.button = button;
        this.textView = textView;
    }

    public abstract void setModel(final OrderFormState model);
}

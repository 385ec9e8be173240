/*
 * Binding contract for a row that holds a label TextView and a WalletButton, with an AmountSummary
 * as its bindable item.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.amounts.AmountSummary;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class ButtonRowBinding2 extends ViewDataBinding {

    @NonNull
    public final WalletButton buttonBtn;

    @NonNull
    public final TextView labelText;

    @Bindable
    public AmountSummary titleTextView;

    /**
     * Unlike most bindings here, this constructor takes the binding component last, but it still
     * passes it first to super and reserves one observable slot.
     */
    public ButtonRowBinding2(@NonNull View _root,
                             @NonNull TextView labelText, @NonNull WalletButton buttonBtn,
                             Object _bindingComponent) {
        super(_bindingComponent, _root, 1);
        this.labelText = labelText;
        this.buttonBtn = buttonBtn;
    }

    /**
     * The bindable field set here is named titleTextView, although it holds the AmountSummary
     * rather than a view.
     */
    public abstract void setItem(@Nullable AmountSummary titleTextView);
}

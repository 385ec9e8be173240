/*
 * Pairs one wallet button with an ExpenseItem view model that a subclass binds into it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.statement.ExpenseItem;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class ButtonItemBinding extends ViewDataBinding {
    @NonNull
    public final WalletButton button;
    @Bindable
    public ExpenseItem viewModel;

    public ButtonItemBinding(Object _bindingComponent, View _root, WalletButton button) {
        super(_bindingComponent, _root, 0);
        this.button = button;
    }

    /**
     * This is abstract, so the subclass decides how the item reaches the button. The parameter
     * accepts null.
     */
    public abstract void setViewModel(@Nullable ExpenseItem Model);
}

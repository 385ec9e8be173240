/*
 * Holds one WalletButton and an ExpenseItem that setItem assigns; the 0 given to ViewDataBinding
 * reserves no observable local-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.statement.ExpenseItem;
import io.codevo.wallet.common.view.button.WalletButton;

public abstract class ButtonBinding4 extends ViewDataBinding {

    public final WalletButton button;

    public ExpenseItem item;

    public ButtonBinding4(final Object obj, final View mainView, final WalletButton walletButton) {
        super(obj, mainView, 0);
        this.button = walletButton;
    }

    public abstract void setItem(ExpenseItem item);
}
